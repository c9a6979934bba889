package unnamed;

/** Minified holder: Kotlin's null-safe equality (ObjectsUtil.areEqual) under the name ThemeValues calls. */
public final class Objects2 {
   private Objects2() {
   }

   public static boolean areEqual(Object first, Object second) {
      return ObjectsUtil.areEqual(first, second);
   }
}
