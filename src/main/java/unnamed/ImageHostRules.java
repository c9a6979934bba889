/*
 * Decides which hosts are accepted as picture mirrors and normalises image addresses. Built-in
 * endpoints live in defaultHosts, picHosts and trustedHosts. User-supplied text is validated by
 * parseHosts into PictureMirrorEndpoint values, which mergeHosts, isHostAllowed and upgradeToHttps
 * accept as extraHosts. isHostAllowed and upgradeToHttps normalise the incoming host (trim, drop
 * trailing dots, lowercase with Locale.ROOT) and then compare it exactly with stored hosts, which
 * parseHosts stores in that same form.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import okhttp3.HttpUrl;

public final class ImageHostRules {

    /**
     * These are the ordered built-in mirrors. The second constructor argument is the same flag
     * parseHosts sets when an entry ends in /pictures.
     */
    public static final List defaultHosts;

    /**
     * A wider set than picHosts, with two extra hosts; in this class it is consulted only by
     * upgradeToHttps.
     */
    public static final Set trustedHosts;

    /**
     * The hosts that isHostAllowed accepts even when no extras are given.
     */
    public static final Set picHosts;

    /**
     * Matches dot-separated labels of lowercase letters, digits and inner hyphens, each 1 to 63
     * characters, with at least two labels. There is no IGNORE_CASE, so input must already be
     * lowercased.
     */
    public static final Regex hostPattern;

    /**
     * Matches paths like /123/a.jpg: an all-digit first segment, then a slash and at least one
     * more character.
     */
    public static final Regex numericPathPattern;

    public static final Regex ipv4Pattern;

    public static final Regex ipv6Pattern;

    public static final Regex hexPattern;

    public static final Regex sslPattern;

    public static final Regex urlPattern;

    static {
        List listOf = CollectionUtils.listOf(new PictureMirrorEndpoint[]{new PictureMirrorEndpoint("pic.777743.xyz", false), new PictureMirrorEndpoint("pic.wenku8.com", false), new PictureMirrorEndpoint("pic.wenku8.cn", true)});
        defaultHosts = listOf;
        Set set = SetFactory.setOf(new String[]{"pic.wenku8.com", "pic.wenku8.cn", "pic.777743.xyz", "img.wenku8.com", "avatar.wenku8.com"});
        trustedHosts = set;
        Set set2 = SetFactory.setOf(new String[]{"pic.777743.xyz", "pic.wenku8.com", "pic.wenku8.cn"});
        picHosts = set2;
        String pattern = "^[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+$";
        hostPattern = new Regex(pattern);
        numericPathPattern = new Regex("^/\\d+/.+");
        ipv4Pattern = new Regex("\\b\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d+)?\\b");
        ipv6Pattern = new Regex("\\[?[0-9a-fA-F:]{2,}:[0-9a-fA-F:]*\\]?(?::\\d+)?");
        hexPattern = new Regex("\\b0x[0-9a-fA-F]+\\b");
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        // Only this pattern and urlPattern ignore case.
        sslPattern = new Regex("ssl=\\S+", ignoreCase);
        urlPattern = new Regex("https?://\\S+", ignoreCase);
    }

    /**
     * Extras come first, then defaults, keeping the first endpoint seen for each host string. For
     * example, an extra a(true) and a default a(false) leave only a(true). An empty input returns
     * the shared defaultHosts list itself rather than a new list.
     */
    public static List mergeHosts(List extraHosts) {
        if (extraHosts.isEmpty()) {
            return defaultHosts;
        }
        ArrayList result = new ArrayList(extraHosts.size() + defaultHosts.size());
        HashSet seen = new HashSet();
        Iterator iterator = extraHosts.iterator();
        while (iterator.hasNext()) {
            PictureMirrorEndpoint host = (PictureMirrorEndpoint) iterator.next();
            if (seen.add(host.host)) {
                result.add(host);
            }
        }
        Iterator iterator2 = defaultHosts.iterator();
        while (iterator2.hasNext()) {
            PictureMirrorEndpoint host = (PictureMirrorEndpoint) iterator2.next();
            if (seen.add(host.host)) {
                result.add(host);
            }
        }
        return result;
    }

    /**
     * Returns the part after /pictures/ (matched case-insensitively on a lowercased copy), or the
     * part after the leading slash of a /digits/... path, with slashes trimmed by stripChar. Any
     * other path, or an empty remainder, gives null.
     */
    public static String extractPicturePath(String path) {
        String normalized = path;
        Locale locale = Locale.ROOT;
        String normalized2 = normalized;
        String lowerCase = normalized2.toLowerCase(locale);
        if (IntParser.startsWith(lowerCase, "/pictures/", false)) {
            // 10 is the length of /pictures/. The substring comes from the original path, so case
            // in the remainder is kept: /Pictures/1/A.jpg gives 1/A.jpg.
            String stripped = StringUtils.stripChar(normalized.substring(10), '/');
            if (stripped.length() > 0) {
                return stripped;
            }
            return null;
        }
        if (numericPathPattern.matches(normalized)) {
            String stripped = StringUtils.stripChar(StringUtils.removePrefix(normalized, "/"), '/');
            if (stripped.length() > 0) {
                return stripped;
            }
            return null;
        }
        return null;
    }

    /**
     * Only picHosts and extraHosts count here, not trustedHosts. For example, " Pic.X.Test. "
     * becomes pic.x.test before lookup, and input of only blanks and dots gives false.
     */
    public static boolean isHostAllowed(String host, List extraHosts) {
        String stripped = StringUtils.trim(host).toString();
        String stripped2 = StringUtils.stripTrailingChar(stripped, '.');
        Locale locale = Locale.ROOT;
        String lowerCase = ProgressReleaser.lowerCase(locale, stripped2, locale);
        if (lowerCase.length() == 0) {
            return false;
        }
        if (picHosts.contains(lowerCase)) {
            return true;
        }
        Iterable iterable = (Iterable) extraHosts;
        // The isEmpty test only skips the loop; an empty iterable ends at false either way.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                PictureMirrorEndpoint element = (PictureMirrorEndpoint) iterator.next();
                if (element.host.equals(lowerCase)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Turns raw text entries into at most six distinct endpoints, silently dropping any entry that
     * fails a check.
     */
    public static ArrayList parseHosts(Iterable values) {
        ArrayList result = new ArrayList(6);
        HashSet seen = new HashSet();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The cap is checked before each entry, so parsing stops once six endpoints are kept;
            // rejected entries do not count toward it.
            if (result.size() >= 6) {
                break;
            }
            String stripped = StringUtils.trim((String) next).toString();
            PictureMirrorEndpoint endpoint = null;
            // leaving this block early rejects the entry
            check:
            if (stripped.length() != 0 && stripped.length() <= 140 && !StringUtils.containsString(stripped, "://", false) && !StringUtils.containsChar(stripped, ':') && !StringUtils.containsChar(stripped, '@') && !StringUtils.containsChar(stripped, '?') && !StringUtils.containsChar(stripped, '#')) {
                // Reaching this point means the entry has 1 to 140 characters and no scheme
                // separator, colon, @, ? or #. Any whitespace or control character inside the
                // entry still rejects it.
                for (int i = 0; i < stripped.length(); i++) {
                    char it = stripped.charAt(i);
                    if (Character.isWhitespace(it) || Character.isISOControl(it)) {
                        break check;
                    }
                }
                // Text after the first slash may only be /pictures (any case, trailing slashes
                // ignored), which sets usesPicturesPath, or slashes alone. For example,
                // Img.Host.Test/Pictures/ gives host img.host.test with the flag set, while
                // host.test/a is rejected.
                int slashIndex = StringUtils.indexOfChar(stripped, '/', 0, 6);
                boolean usesPicturesPath;
                String hostPart = stripped;
                if (slashIndex < 0) {
                    usesPicturesPath = false;
                } else {
                    String substring = stripped.substring(0, slashIndex);
                    String substring2 = StringUtils.stripTrailingChar(stripped.substring(slashIndex), '/');
                    if (IntParser.textEquals(substring2, "/pictures", true)) {
                        usesPicturesPath = true;
                    } else {
                        if (substring2.length() != 0) {
                            break check;
                        }
                        usesPicturesPath = false;
                    }
                    hostPart = substring;
                }
                String stripped2 = StringUtils.stripTrailingChar(StringUtils.trim(hostPart).toString(), '.');
                String lowerCase = stripped2;
                Locale locale = Locale.ROOT;
                String lowerCase2 = ProgressReleaser.lowerCase(locale, lowerCase, locale);
                // Rejects hosts over 128 characters, anything AppUtils.parseIpLiteral parses,
                // localhost, and the .localhost, .local, .internal and .home.arpa suffixes. The
                // host must then match hostPattern, which also rules out single-label names.
                if (lowerCase2.length() != 0 && lowerCase2.length() <= 128 && AppUtils.parseIpLiteral(lowerCase2, false) == null && !lowerCase2.equals("localhost") && !IntParser.endsWith(lowerCase2, ".localhost", false) && !IntParser.endsWith(lowerCase2, ".local", false) && !IntParser.endsWith(lowerCase2, ".internal", false) && !IntParser.endsWith(lowerCase2, ".home.arpa", false) && hostPattern.matches(lowerCase2)) {
                    endpoint = new PictureMirrorEndpoint(lowerCase2, usesPicturesPath);
                }
            }
            // Duplicates are judged by the endpoint objects' own equals and hashCode, whereas
            // mergeHosts compares host strings.
            if (endpoint != null && seen.add(endpoint)) {
                result.add(endpoint);
            }
        }
        return result;
    }

    public static HttpUrl upgradeToHttps(HttpUrl url, List extraHosts) {
        String scheme = url.scheme();
        if (IntParser.textEquals(scheme, "http", true) && url.port() == 80) {
            String stripped = StringUtils.trim(url.host()).toString();
            String stripped2 = StringUtils.stripTrailingChar(stripped, '.');
            Locale locale = Locale.ROOT;
            String lowerCase = ProgressReleaser.lowerCase(locale, stripped2, locale);
            if (trustedHosts.contains(lowerCase)) {
                HttpUrl.Builder newBuilder = url.newBuilder();
                HttpUrl.Builder builder = newBuilder;
                builder.scheme("https");
                builder.port(443);
                return builder.build();
            }
            Iterable iterable = (Iterable) extraHosts;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    PictureMirrorEndpoint element = (PictureMirrorEndpoint) iterator.next();
                    if (element.host.equals(lowerCase)) {
                        HttpUrl.Builder newBuilder2 = url.newBuilder();
                        HttpUrl.Builder builder2 = newBuilder2;
                        builder2.scheme("https");
                        builder2.port(443);
                        return builder2.build();
                    }
                }
                return url;
            }
            return url;
        }
        return url;
    }

    public static String normalizeUrl(String url) {
        String stripped = StringUtils.trim(url).toString();
        if (IntParser.startsWith(stripped, "http://", true)) {
            String it = stripped;
            HttpUrl httpUrl = null;
            try {
                httpUrl = HttpUrl.get(it);
            } catch (IllegalArgumentException e) {
                // not a parsable URL; the trimmed text is returned as is
            }
            HttpUrl upgraded = httpUrl;
            if (upgraded != null) {
                HttpUrl httpsUrl = upgradeToHttps(upgraded, java.util.Collections.emptyList());
                // This is a reference comparison, so an unchanged input keeps its trimmed original
                // text instead of HttpUrl's re-serialised form.
                if (httpsUrl != upgraded) {
                    stripped = httpsUrl.toString();
                }
            }
        }
        return stripped;
    }
}
