/*
 * Turns image URLs into cache keys and Coil ImageRequests so that differing URLs for one picture
 * share a memory and disk cache entry. Cover URLs are keyed by their numeric id, illustration URLs
 * by their picture path and avatar URLs by the lowercased name. Other URLs fall back to the
 * normalized URL, or to no key at all. The remember functions keep the built request in
 * composition and rebuild it when the context, id or URL changes. A second cacheKeyForUrl overload
 * instead searches the download directories for a saved copy of an image.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectionModeKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import coil3.size.Size;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import android.content.Context;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public abstract class CoverImageUrls {
   public static final Regex coverPattern;
   public static final Regex avatarPattern;

   static {
      RegexOption option = RegexOption.IGNORE_CASE;
      // Matches /image/<n>/<id>/<id>.jpg or <id>s.jpg, where \1 forces the file name to repeat the
      // id, which is group 1; for example, /image/3/3123/3123s.jpg yields 3123.
      coverPattern = new Regex("/image/\\d+/(\\d+)/\\1s?\\.jpg", option);
      // Captures everything after /avatar/ or /avatars/ up to a query or fragment.
      avatarPattern = new Regex("/avatars?/([^?#]+)", option);
   }

   public static String cacheKeyForUrl(String url) {
      String trimmed = StringOps.trim(url).toString();
      if (IntParser.startsWith(trimmed, "http://", true) || IntParser.startsWith(trimmed, "https://", true)) {
         // The checks run in order: cover id, then illustration path, then avatar name, and the
         // first hit wins.
         Integer coverId = extractCoverId(trimmed);
         if (coverId != null) {
            // The key is the id under the wenku8_cover_ prefix, matching the key
            // rememberCoverImage builds from an explicit id.
            return StringUtils.withPrefix(coverId.intValue(), "wenku8_cover_");
         }
         String illustrationKey = illustrationCacheKey(trimmed);
         if (illustrationKey != null) {
            return illustrationKey;
         }
         MatchResult match = avatarPattern.find(trimmed, 0);
         if (match != null) {
            String avatar = (String)CollectionUtils2.getOrNull(match.getGroupValues(), 1);
            if (avatar != null) {
               // Lowercasing with Locale.ROOT lets case variants of one name share a key on any
               // device locale.
               String lowerAvatar = avatar.toLowerCase(Locale.ROOT);
               return "wenku8_avatar_".concat(lowerAvatar);
            }
         }
      }
      return null;
   }

   public static String illustrationCacheKey(String url) {
      // The query string is dropped first, so request parameters never change the key.
      String trimmed = StringOps.trim(StringOps.substringBefore(url, '?')).toString();
      // Site-relative /pictures/ paths are keyed from their extracted path and skip URI parsing.
      if (StringOps.startsWith(trimmed, "/pictures/", true)) {
         String path = WenkuXmlParsers.extractPath(trimmed);
         if (path.length() > 0) {
            return "wenku8_illus_".concat(path);
         }
      } else {
         Object parsed;
         try {
            // A URI that fails to parse is treated as missing, and the method returns null.
            parsed = new URI(trimmed);
         } catch (Throwable e) {
            parsed = new Failure(e);
         }
         URI uri = (URI)(parsed instanceof Failure ? null : parsed);
         if (uri != null) {
            String host = uri.getHost();
            String trimmedHost;
            String lowerHost;
            if (host != null && (trimmedHost = StringOps.trim(host).toString()) != null) {
               lowerHost = trimmedHost.toLowerCase(Locale.ROOT);
            } else {
               lowerHost = null;
            }
            String hostKey = lowerHost == null ? "" : lowerHost;
            List<?> hosts = ImageHostRules.defaultHosts;
            if (ImageHostRules.isHostAllowed(hostKey, CollectionsKt.emptyList())) {
               String rawPath = uri.getRawPath();
               String picturePath = ImageHostRules.extractPicturePath(rawPath == null ? "" : rawPath);
               if (picturePath != null) {
                  // Every slash is stripped from the extracted picture path, giving one flat key
                  // after the pictures prefix.
                  return "wenku8_illus_".concat("pictures".concat(IntParser.replace(picturePath, "/", "")));
               }
            }
         }
      }
      return null;
   }

   public static Integer extractCoverId(String url) {
      MatchResult match = coverPattern.find(url, 0);
      if (match != null) {
         String id = (String)CollectionUtils2.getOrNull(match.getGroupValues(), 1);
         if (id != null) {
            Integer parsed = IntParser.parseIntOrNull(id);
            // Zero, negative or non-numeric ids count as no id.
            if (parsed != null && parsed.intValue() > 0) {
               return parsed;
            }
         }
      }
      return null;
   }

   public static ImageRequest rememberCoverImage(int coverId, Composer composer, String url) {
      Context context = (Context)composer.consume(CompositionLocals.localContext);
      ((Boolean)composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
      boolean invalid = composer.changed(context) | composer.changed(coverId) | composer.changed(url) | composer.changed(false);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == ComposerEmptyHolder.INSTANCE) {
         String trimmed = StringOps.trim(url).toString();
         // A blank URL remembers null, so the caller gets no request.
         if (trimmed.length() == 0) {
            remembered = null;
         } else {
            List<?> hosts = ImageHostRules.defaultHosts;
            String normalized = ImageHostRules.normalizeUrl(trimmed);
            // A non-positive coverId is replaced by the id parsed from the normalized URL, or by 0
            // when there is none.
            if (coverId <= 0) {
               Integer extracted = extractCoverId(normalized);
               if (extracted != null) {
                  coverId = extracted;
               } else {
                  coverId = 0;
               }
            }

            String cacheKey;
            // Example: with coverId 0 and a URL that matches no pattern, cacheKeyForUrl returns
            // null and the normalized URL itself becomes the key, so every cover request carries a
            // key.
            if (coverId > 0) {
               cacheKey = StringUtils.withPrefix(coverId, "wenku8_cover_");
            } else {
               cacheKey = cacheKeyForUrl(normalized);
               if (cacheKey == null) {
                  cacheKey = normalized;
               }
            }

            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(normalized);
            builder.memoryCacheKey(cacheKey);
            builder.diskCacheKey(cacheKey);
            builder.placeholderMemoryCacheKey(cacheKey);
            // Size.ORIGINAL loads the image at full resolution rather than at the target view's
            // size, and crossfade is turned off.
            Size size = Size.ORIGINAL;
            builder.size(size);
            ImageRequestsKt.crossfade(builder, false);
            remembered = builder.build();
         }
         composer.updateRememberedValue(remembered);
      }
      return (ImageRequest)remembered;
   }

   public static ImageRequest rememberAvatarImage(String url, Composer composer) {
      Context context = (Context)composer.consume(CompositionLocals.localContext);
      ((Boolean)composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
      boolean invalid = composer.changed(context) | composer.changed(url) | composer.changed(false);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == ComposerEmptyHolder.INSTANCE) {
         String trimmed = StringOps.trim(url).toString();
         if (trimmed.length() == 0) {
            remembered = null;
         } else {
            List<?> hosts = ImageHostRules.defaultHosts;
            String normalized = ImageHostRules.normalizeUrl(trimmed);
            // Avatar requests try the illustration key first and then the general one; when both
            // miss, no key is set and the builder's default keys stay in place.
            String cacheKey = illustrationCacheKey(normalized);
            if (cacheKey == null) {
               cacheKey = cacheKeyForUrl(normalized);
            }

            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(normalized);
            if (cacheKey != null) {
               builder.memoryCacheKey(cacheKey);
               builder.diskCacheKey(cacheKey);
               builder.placeholderMemoryCacheKey(cacheKey);
            }

            ImageRequestsKt.crossfade(builder, false);
            remembered = builder.build();
         }
         composer.updateRememberedValue(remembered);
      }
      return (ImageRequest)remembered;
   }

   /** rememberCoverImage under the name CleanBookLambda calls. */
   public static ImageRequest resolve(int coverId, Composer composer, String url) {
      return rememberCoverImage(coverId, composer, url);
   }

   /**
    * The copy of an image the app downloaded (NovelDownloadManager.cacheImage) in one of [dirs] (File or path), under
    * saves/imgs/ or imgs/, by its path or its illustration id, as ImageFiles.deleteImageFiles looks for it; else null.
    * The artbook copy under [cacheDir] is loadArtbookImage's own, which it checks next.
    */
   public static java.io.File cacheKeyForUrl(String url, List<?> dirs, java.io.File cacheDir) {
      String trimmed = StringOps.trim(url).toString();
      String path = WenkuXmlParsers.extractPath(trimmed);
      MatchResult match = ImageFiles.IMAGE_URL_PATTERN.find(trimmed, 0);
      // Without a pattern match the id is empty, and empty names are skipped in the loop below.
      String id = match == null ? "" : match.getGroupValues().get(1);
      // Each entry may be a File or anything whose string form is a path.
      for (Object dir : dirs) {
         java.io.File root = dir instanceof java.io.File ? (java.io.File) dir : new java.io.File(String.valueOf(dir));
         // Search order example: for directory d, path a/b.jpg and id 77, it tries
         // d/saves/imgs/a/b.jpg, d/imgs/a/b.jpg, d/saves/imgs/77.jpg and then d/imgs/77.jpg,
         // returning the first regular file found.
         for (String name : new String[]{path, id.isEmpty() ? "" : id + ".jpg"}) {
            for (String folder : new String[]{"saves/imgs/", "imgs/"}) {
               java.io.File file = new java.io.File(root, folder + name);
               if (!name.isEmpty() && file.isFile()) {
                  return file;
               }
            }
         }
      }
      return null;
   }

   /** rememberCoverImage of a picture that is no cover (an artbook thumbnail's image, ArtbookThumbnailItem). */
   public static ImageRequest resolve(String url, Composer composer) {
      // Passing 0 makes rememberCoverImage take the id from the URL when the URL has one.
      return rememberCoverImage(0, composer, url);
   }
}
