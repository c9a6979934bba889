/*
 * Declares a single method that returns a String label for the implementing object.
 */
package unnamed;

public interface Labeled {
    String label();

}
