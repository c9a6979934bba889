/*
 * Bridges to the native library "mewx", which is loaded once when the class loads. initialize
 * passes the app context, its assets, an unmasked 32-byte key, the value 109 and a variant id to
 * native a, and the result is stored as nativeReady. createEnvelope turns the request and the
 * cookie header into UTF-8 bytes and passes them, with clockOffsetMs, to native b. A non-empty
 * result is wrapped with protocolHeaders in an Envelope. Until initialize succeeds, createEnvelope
 * returns null.
 */
package org.dalvalor.wenku8.api.internal;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Envelope;
import unnamed.CoroutineBuilders2;

public final class NativeEnvelopeBridge {

    /**
     * Held by initialize while it unmasks the key and calls a, so concurrent calls do not
     * interleave.
     */
    public static final Object nativeLock = new Object();

    /**
     * Read on every createEnvelope call and passed to b; starts at 0.
     */
    public static final AtomicLong clockOffsetMs = new AtomicLong(0L);

    public static final Map<String, String> protocolHeaders =
            Collections.singletonMap("X-WK8-Proto", "2");

    public static volatile boolean libraryLoaded = false;

    public static volatile boolean nativeReady = false;

    private static native boolean a(Context context, AssetManager assets,
            byte[] fileKey, int releaseVersion, int variantId);

    private static native byte[] b(byte[] plainRequest,
            byte[] storedCookieHeader, long clockOffsetMs);

    static {
        try {
            System.loadLibrary("mewx");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError | SecurityException ignored) {
            libraryLoaded = false;
        }
    }

    // Takes the Application (Wenku8V2Application at the start) as its base type.
    public static void initialize(Application application) {
        // Without the library, nativeReady stays false, so later createEnvelope calls return null.
        if (!libraryLoaded) {
            return;
        }
        Context context = application.getApplicationContext();
        if (context == null) {
            context = application;
        }
        AssetManager assets = context.getAssets();
        // 1 for the "playstore" flavor, 2 for any other
        int variantId = "playstore".equals("default".toLowerCase(Locale.ROOT)) ? 1 : 2;
        synchronized (nativeLock) {
            // Unmask the 32-byte key handed to the native side
            byte[] fileKey = new byte[32];
            for (int i = 0; i < 32; i++) {
                // Each byte subtracts (i*19+7) mod 256 from the encoded byte, then XORs the mask
                // byte; for example, i=0 subtracts 7 and i=14 subtracts 273 & 0xff = 17.
                fileKey[i] = (byte) ((CoroutineBuilders2.encodedKey[i] & 0xff) - (i * 19 + 7 & 0xff) & 0xff
                        ^ CoroutineBuilders2.keyMask[i] & 0xff);
            }
            try {
                nativeReady = a(context, assets, fileKey, 109, variantId);
            } catch (UnsatisfiedLinkError ignored) {
                nativeReady = false;
            } finally {
                // Runs on success and on failure, so the key bytes never outlive the native call.
                Arrays.fill(fileKey, (byte) 0);
            }
        }
    }

    public static Envelope createEnvelope(String plainRequest, String storedCookieHeader) {
        // An empty request never reaches b.
        if (!libraryLoaded || !nativeReady || plainRequest.isEmpty()) {
            return null;
        }
        byte[] requestBytes = plainRequest.getBytes(StandardCharsets.UTF_8);
        // A null or empty cookie header is sent as a zero-length array, never as null.
        byte[] cookieBytes = storedCookieHeader == null || storedCookieHeader.isEmpty()
                ? new byte[0]
                : storedCookieHeader.getBytes(StandardCharsets.UTF_8);
        try {
            byte[] envelopeBytes = b(requestBytes, cookieBytes,
                    clockOffsetMs.get());
            // A null or empty native result means no envelope.
            if (envelopeBytes == null || envelopeBytes.length == 0) {
                return null;
            }
            return new Envelope(protocolHeaders, envelopeBytes);
        } catch (UnsatisfiedLinkError ignored) {
            return null;
        } finally {
            // Both input copies are zeroed even when b throws.
            Arrays.fill(requestBytes, (byte) 0);
            Arrays.fill(cookieBytes, (byte) 0);
        }
    }
}
