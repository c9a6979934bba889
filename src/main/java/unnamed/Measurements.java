/*
 * Supplies integer width, height and spacing values from its implementers.
 */
package unnamed;

public interface Measurements {
   int getWidth();

   int getHeight();

   int getSpacing();
}
