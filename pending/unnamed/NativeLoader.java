/*
 * Loading this class runs Initializer.ensureLoaded once, in its static initializer.
 */
package unnamed;

public final class NativeLoader implements InitializedComponent {
   static {
      Initializer.ensureLoaded();
   }
}
