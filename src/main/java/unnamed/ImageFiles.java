/*
 * Static helpers for image bytes and saved image files. They classify MIME types, delete a URL's
 * saved image files and cache entries, and check whether bytes or files look like complete images.
 * isImageBytes and isImageFile each take at most the first and last 32 bytes and pass them to
 * matchesImageSignature. That method checks each format's leading signature and, where the format
 * has one, a trailing marker, so truncated data fails. isDecodableImage adds a bounds-only decode
 * on top of isImageFile, and deleteImageFiles ends by calling evictFromCache.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import android.content.Context;
import coil3.SingletonImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import kotlin.io.CloseableKt;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ImageFiles {

    /**
     * Compared byte for byte against the first 8 header bytes.
     */
    public static final byte[] PNG_SIGNATURE = {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};

    /**
     * Searched for anywhere in the trailing bytes, not at a fixed offset.
     */
    public static final byte[] IEND_MARKER = {0x49, 0x45, 0x4E, 0x44};

    /**
     * Lowercase brand codes accepted from bytes 8 to 11; the read brand is lowercased before
     * lookup.
     */
    public static final Set AVIF_BRANDS = SetFactory.toSet(new String[]{
        "avif", "avis", "heic", "heix", "hevc", "mif1", "msf1",
    });

    /**
     * Prefixes that mark a MIME type as text; any type matching none of them counts as binary.
     */
    public static final java.util.List TEXT_MIME_PREFIXES = CollectionUtils.asList(new String[] {
        "text/", "application/json", "application/xml", "application/xhtml",
        "application/javascript", "application/problem+",
    });

    /**
     * Group 1 is the id that must repeat through the backreference, optionally followed by "s";
     * "/image/3/123/123s.jpg" yields 123, while "/image/3/123/456.jpg" does not match.
     */
    public static final Regex IMAGE_URL_PATTERN =
        new Regex("/image/\\d+/(\\d+)/\\1s?\\.jpg", RegexOption.IGNORE_CASE);

    public static boolean isBinaryMimeType(String mimeType) {
        String normalized;
        if (mimeType == null) {
            normalized = null;
        } else {
            // Parameters after ';' are dropped, then the rest is trimmed and lowercased, so
            // "Text/JSON; charset=utf-8" becomes "text/json".
            String base = StringUtils.substringBefore(mimeType, ';');
            String trimmed = StringUtils.trim(base).toString();
            normalized = trimmed == null ? null : ProgressReleaser.lowercase(Locale.ROOT, trimmed, Locale.ROOT);
        }
        String mime = normalized == null ? "" : normalized;
        // Null or blank input counts as binary.
        if (mime.length() == 0) {
            return true;
        }
        for (String prefix : (List<String>) TEXT_MIME_PREFIXES) {
            // Matching is case-sensitive on the already lowercased value; "application/json" is
            // not binary, and "image/png" is.
            if (IntParser.startsWith(mime, prefix, false)) {
                return false;
            }
        }
        return true;
    }

    public static void deleteImageFiles(String imageUrl, java.util.List dirs, File indexDir, Context context, boolean deleteFiles) {
        // A blank URL deletes nothing and evicts nothing.
        String trimmedUrl = StringUtils.trim(imageUrl).toString();
        if (trimmedUrl.length() == 0) {
            return;
        }
        String artbookRelative = WenkuXmlParsers.extractPath(trimmedUrl);
        MatchResult aliasMatch = IMAGE_URL_PATTERN.find(trimmedUrl, 0);
        // Null when the URL does not match IMAGE_URL_PATTERN.
        String illustId = aliasMatch == null ? null : (String) CollectionUtils2.elementAt(aliasMatch.getGroupValues(), 1);

        // When deleteFiles is false, only the artbook copy under indexDir and the cache entries
        // are removed.
        if (deleteFiles) {
            for (File dir : (List<File>) dirs) {
                if (artbookRelative.length() > 0) {
                    // Each delete sits in its own try, so one failure does not stop the remaining
                    // candidate paths.
                    try {
                        File primary = new File(dir, "saves/imgs/" + artbookRelative);
                        if (primary.isFile()) {
                            primary.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        File secondary = new File(dir, "imgs/" + artbookRelative);
                        if (secondary.isFile()) {
                            secondary.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                if (illustId != null) {
                    if (illustId.length() != 0) {
                        try {
                            // Id 123 gives saves/imgs/123.jpg and imgs/123.jpg under each
                            // directory.
                            File primary = new File(dir, "saves/imgs/" + illustId + ".jpg");
                            if (primary.isFile()) {
                                primary.delete();
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            File secondary = new File(dir, "imgs/" + illustId + ".jpg");
                            if (secondary.isFile()) {
                                secondary.delete();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }

        // The artbook_images copy is removed regardless of deleteFiles.
        if (indexDir != null) {
            if (artbookRelative.length() > 0) {
                try {
                    File artbookFile = new File(new File(indexDir, "artbook_images"), artbookRelative);
                    if (artbookFile.isFile()) {
                        artbookFile.delete();
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        if (context != null) {
            evictFromCache(context, trimmedUrl);
        }
    }

    public static void evictFromCache(Context context, String imageUrl) {
        String trimmed = StringUtils.trim(imageUrl).toString();
        if (trimmed.length() == 0) {
            return;
        }
        // Up to three keys: the two derived keys, with nulls dropped, and the URL itself; distinct
        // removes a derived key that equals the URL.
        java.util.List keys = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{
            CoverImageUrls.illustrationCacheKey(trimmed),
            CoverImageUrls.cacheKeyForUrl(trimmed),
            trimmed,
        });
        List deduped = CollectionUtils2.toList(CollectionUtils2.distinct(keys));
        // Any failure, including the loader lookup, is swallowed, so eviction never throws.
        try {
            coil3.ImageLoader entryPoint = SingletonImageLoader.get(context);
            MemoryCache writer = entryPoint.getMemoryCache();
            DiskCache cache = entryPoint.getDiskCache();
            Iterator iterator = deduped.iterator();
            while (iterator.hasNext()) {
                String cacheKey = (String) iterator.next();
                // Either cache may be absent; each key is removed from whichever cache exists.
                if (writer != null) {
                    writer.remove(new MemoryCache.Key(cacheKey));
                }
                if (cache != null) {
                    cache.remove(cacheKey);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static boolean isImageBytes(byte[] data) {
        // Under 4 bytes nothing can match. Head and tail overlap when data is shorter than 64
        // bytes; with 10 bytes both are the whole array.
        if (data.length < 4L) return false;
        int headLen = Math.min(data.length, 32);
        int tailLen = Math.min(data.length, 32);
        byte[] head = SetFactory.copyRange(data, 0, headLen);
        byte[] tail = SetFactory.copyRange(data, data.length - tailLen, data.length);
        return matchesImageSignature(head, headLen, tail, tailLen, data.length);
    }

    public static boolean isImageFile(File file) {
        if (!file.isFile() || !file.canRead()) {
            return false;
        }
        long length = file.length();
        if (length < 4L) {
            return false;
        }
        Object result;
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            boolean match;
            try {
                // A file of 32 bytes or fewer is read once and the header array doubles as the
                // trailer; a 100-byte file also reads bytes 68 to 99.
                int headerSize = (int) Math.min(length, 32L);
                byte[] headerCopy = new byte[headerSize];
                raf.readFully(headerCopy);
                int trailerCopySize = (int) Math.min(length, 32L);
                byte[] trailerCopy;
                if (trailerCopySize != headerSize || length > 32L) {
                    trailerCopy = new byte[trailerCopySize];
                    raf.seek(length - trailerCopySize);
                    raf.readFully(trailerCopy);
                } else {
                    trailerCopy = headerCopy;
                }
                match = matchesImageSignature(headerCopy, headerSize, trailerCopy, trailerCopySize, length);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the file with the original error attached before rethrowing, so the
                    // handle is not leaked on a failed read.
                    CloseableKt.closeFinally(raf, error);
                    throw rethrown;
                }
            }
            raf.close();
            result = Boolean.valueOf(match);
        } catch (Throwable failure) {
            result = new Failure(failure);
        }
        // Any I/O error, including the file shrinking between length() and readFully, yields false
        // instead of throwing.
        Boolean bool = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        return bool;
    }

    public static boolean isDecodableImage(File file) {
        if (!isImageFile(file)) return false;
        Object result;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only bounds are decoded, so no pixel buffer is allocated; the check then requires
            // both dimensions to be positive.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            result = opts.outWidth > 0 && opts.outHeight > 0;
        } catch (Throwable error) { result = new Failure(error); }
        // An exception during decoding counts as not decodable.
        if (result instanceof Failure) return false;
        return (boolean)result;
    }

    // Checks the leading and trailing bytes for JPEG, PNG, GIF, WebP, BMP or ISO-BMFF image signatures.
    public static boolean matchesImageSignature(byte[] header, int headerLen, byte[] trailer, int trailerLen, long fileSize) {
        if (headerLen >= 3 && (header[0] & 0xFF) == 0xFF && (header[1] & 0xFF) == 0xD8 && (header[2] & 0xFF) == 0xFF) {
            int idx = trailerLen - 1;
            int skipped = 0;
            // idx >= 1 keeps idx - 1 in range. At most 16 padding bytes are skipped, so a trailer
            // ending "FF D9 0A 0A" passes, but longer padding fails.
            while (idx >= 1 && skipped < 16 && isWhitespaceByte(trailer[idx])) {
                idx--;
                skipped++;
            }
            return idx >= 1 && (trailer[idx - 1] & 0xFF) == 0xFF && (trailer[idx] & 0xFF) == 0xD9;
        }
        // header.length is checked too, since the loop indexes header directly.
        if (headerLen >= 8 && header.length >= 8) {
            boolean pngMatch = true;
            for (int i = 0; i < 8; i++) {
                if (header[i] != PNG_SIGNATURE[i]) {
                    pngMatch = false;
                    break;
                }
            }
            if (pngMatch) {
                // A signature alone is not enough: files under 20 bytes are rejected.
                if (fileSize < 20L) return false;
                // The last start index where the 4-byte marker still fits; 32 trailing bytes allow
                // starts 0 to 28.
                int maxSearchPos = trailerLen - IEND_MARKER.length;
                if (maxSearchPos < 0) return false;
                // Search the trailing bytes for the IEND chunk type
                for (int startPos = 0; startPos <= maxSearchPos; startPos++) {
                    boolean found = true;
                    for (int j = 0; j < IEND_MARKER.length; j++) {
                        if (trailer[startPos + j] != IEND_MARKER[j]) {
                            found = false;
                            break;
                        }
                    }
                    if (found) return true;
                }
                return false;
            }
        }
        if (headerLen >= 6) {
            String headerStr = new String(header, 0, 6, StandardCharsets.US_ASCII);
            if (headerStr.equals("GIF87a") || headerStr.equals("GIF89a")) {
                int idx = trailerLen - 1;
                int skipped = 0;
                // Unlike JPEG only one end byte is needed, so idx may reach 0.
                while (idx >= 0 && skipped < 16 && isWhitespaceByte(trailer[idx])) {
                    idx--;
                    skipped++;
                }
                return idx >= 0 && (trailer[idx] & 0xFF) == 0x3B;
            }
        }
        if (headerLen >= 12 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F' && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P') {
            // The size is read little-endian from bytes 4 to 7, masked to avoid sign extension.
            // The file must hold 8 more bytes than that size; size 1000 needs at least 1008.
            long riffSize = (header[4] & 0xFFL) | ((header[5] & 0xFFL) << 8) | ((header[6] & 0xFFL) << 16) | ((header[7] & 0xFFL) << 24);
            return riffSize >= 4 && fileSize >= 8 + riffSize;
        } else if (headerLen >= 2 && header[0] == 'B' && header[1] == 'M') {
            // BMP only has to meet a 14-byte minimum, with no trailer check.
            return fileSize >= 14;
        } else if (headerLen >= 12 && header[4] == 'f' && header[5] == 't' && header[6] == 'y' && header[7] == 'p') {
            // "AVIF" in the header lowercases to "avif" and matches.
            String brand = ProgressReleaser.lowercase(Locale.ROOT, new String(header, 8, 4, StandardCharsets.US_ASCII), Locale.ROOT);
            return fileSize >= 16 && ImageFiles.AVIF_BRANDS.contains(brand);
        } else {
            return false;
        }
    }

    public static boolean isWhitespaceByte(byte b) {
        // Treats NUL, tab, LF, CR and space as padding.
        int value = b & 0xFF;
        return value == 0 || value == 9 || value == 10 || value == 13 || value == 32;
    }

    /** A saved image that still reads as one (isImageFile). */
    public static boolean isValid(File file) {
        return isImageFile(file);
    }
}
