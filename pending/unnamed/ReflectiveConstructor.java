/*
 * Hands a class to ReflectiveBase; construction can fail with NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends ReflectiveBase {
   public ReflectiveConstructor(Class type) throws NoSuchMethodException {
      super(type);
   }
}
