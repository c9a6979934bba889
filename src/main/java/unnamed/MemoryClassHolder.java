/*
 * Looks up libcore.io.Memory once; memoryClass is null when that class cannot be loaded.
 */
package unnamed;

public abstract class MemoryClassHolder {
   public static final Class memoryClass;

   static {
      Class memory;
      try {
         memory = Class.forName("libcore.io.Memory");
      } catch (Throwable e) {
         memory = null;
      }

      memoryClass = memory;
   }
}
