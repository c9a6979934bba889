package unnamed;

/**
 * What a FontFactory makes for a name, size and weight; the first commit names the type only (FontFactory, and
 * ValueHolder's text measuring), without members.
 */
public interface FontResult {
}
