/*
 * Pairs an Image with the Request that belongs to it.
 */
package unnamed;

public interface SourcePair {
    Image getPrimary();

    Request getSecondary();
}
