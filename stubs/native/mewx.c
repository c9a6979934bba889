/*
 * Stand-in for the native library "mewx" that org.dalvalor.wenku8.api.internal.NativeEnvelopeBridge
 * loads with System.loadLibrary("mewx"). The real library cannot be had; this one is own code, built
 * from stubs/setup.sh with the machine's gcc into target/stubs/libmewx.so (java.library.path).
 *
 * a(context, assets, fileKey, releaseVersion, variantId): setup. Accepts a 32-byte key and keeps the
 *   release version and variant id for the envelope header. The app's key bytes are hidden and missing
 *   (filled with zeros), so the seal below does not depend on them: it is an integrity seal only.
 * b(plainRequest, storedCookieHeader, clockOffsetMs): seals one request. clockOffsetMs is the
 *   clock offset the app keeps (server time minus local time, 0 by default); the envelope carries
 *   local time plus that offset, so the server can refuse stale envelopes (HTTP 401).
 *
 * Envelope (all numbers big-endian), sent as the POST body with header "X-WK8-Proto: 2":
 *   0   4  magic "WK8E"
 *   4   1  format version, 1
 *   5   1  variant id (1 playstore, 2 other)
 *   6   2  release version of the app
 *   8   8  timestamp, ms since the epoch (local clock + clockOffsetMs)
 *   16  8  nonce (a counter mixed with the timestamp)
 *   24  2  cookie length C, then C bytes: the stored Cookie header ("PHPSESSID=..."), may be empty
 *   ..  4  request length N, then N bytes: the plain request, UTF-8 "action=...&key=value..."
 *   ..  4  CRC-32 (IEEE 802.3, as java.util.zip.CRC32) of every byte before it
 * stubs/server/stubs/Envelope.java opens it.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>

static int ready = 0;
static int release_version = 0;
static int variant_id = 0;
static uint64_t counter = 0;

static uint32_t crc32_ieee(const unsigned char *p, size_t n) {
    uint32_t c = 0xFFFFFFFFu;
    for (size_t i = 0; i < n; i++) {
        c ^= p[i];
        for (int k = 0; k < 8; k++) c = (c >> 1) ^ (0xEDB88320u & (0u - (c & 1u)));
    }
    return c ^ 0xFFFFFFFFu;
}

static unsigned char *put(unsigned char *p, uint64_t v, int bytes) {
    for (int i = bytes - 1; i >= 0; i--) *p++ = (unsigned char) (v >> (8 * i));
    return p;
}

JNIEXPORT jboolean JNICALL Java_org_dalvalor_wenku8_api_internal_NativeEnvelopeBridge_a(
        JNIEnv *env, jclass cls, jobject context, jobject assets, jbyteArray fileKey,
        jint releaseVersion, jint variantId) {
    (void) cls; (void) context; (void) assets;
    if (fileKey == NULL || (*env)->GetArrayLength(env, fileKey) != 32) return JNI_FALSE;
    release_version = releaseVersion;
    variant_id = variantId;
    ready = 1;
    return JNI_TRUE;
}

JNIEXPORT jbyteArray JNICALL Java_org_dalvalor_wenku8_api_internal_NativeEnvelopeBridge_b(
        JNIEnv *env, jclass cls, jbyteArray plainRequest, jbyteArray storedCookieHeader,
        jlong clockOffsetMs) {
    (void) cls;
    if (!ready || plainRequest == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, plainRequest);
    jsize c = storedCookieHeader == NULL ? 0 : (*env)->GetArrayLength(env, storedCookieHeader);
    if (n <= 0 || c > 0xFFFF) return NULL;
    struct timeval tv;
    gettimeofday(&tv, NULL);
    uint64_t now = (uint64_t) tv.tv_sec * 1000u + (uint64_t) tv.tv_usec / 1000u;
    uint64_t stamp = now + (uint64_t) clockOffsetMs;
    uint64_t nonce = (__atomic_add_fetch(&counter, 1, __ATOMIC_SEQ_CST) << 32) ^ (now & 0xFFFFFFFFu);

    size_t total = 26 + (size_t) c + 4 + (size_t) n + 4;
    unsigned char *buf = malloc(total);
    if (buf == NULL) return NULL;
    unsigned char *p = buf;
    memcpy(p, "WK8E", 4); p += 4;
    *p++ = 1;
    *p++ = (unsigned char) variant_id;
    p = put(p, (uint64_t) release_version, 2);
    p = put(p, stamp, 8);
    p = put(p, nonce, 8);
    p = put(p, (uint64_t) c, 2);
    if (c > 0) (*env)->GetByteArrayRegion(env, storedCookieHeader, 0, c, (jbyte *) p);
    p += c;
    p = put(p, (uint64_t) n, 4);
    (*env)->GetByteArrayRegion(env, plainRequest, 0, n, (jbyte *) p);
    p += n;
    p = put(p, crc32_ieee(buf, (size_t) (p - buf)), 4);

    jbyteArray out = (*env)->NewByteArray(env, (jsize) total);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, (jsize) total, (const jbyte *) buf);
    memset(buf, 0, total);
    free(buf);
    return out;
}
