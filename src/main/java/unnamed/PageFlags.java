/*
 * Holds one mutable enabled flag, false until a caller sets it.
 */
package unnamed;

public final class PageFlags {
   public boolean enabled;
}
