package unnamed;

/** The owner a context menu item lambda captures (ComposeContentLambda variant 6 keeps it unread) under its minified name. */
public interface n11 {
}
