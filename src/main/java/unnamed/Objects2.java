package unnamed;

/**
 * Minified holder: Kotlin's null-safe equality (ObjectsUtil.areEqual) under the names ThemeValues,
 * NovelDownloadProgress (m) and TagDispatchFunction (matchesName) call.
 */
public final class Objects2 {
   private Objects2() {
   }

   public static boolean areEqual(Object first, Object second) {
      return ObjectsUtil.areEqual(first, second);
   }

   public static boolean m(Object first, Object second) {
      return ObjectsUtil.areEqual(first, second);
   }

   public static boolean matchesName(Object first, Object second) {
      return ObjectsUtil.areEqual(first, second);
   }
}
