package unnamed;

/** The handler a file card of the profile captures (ComposeContentLambda variant 11 hands it to its content, tp) under its minified name. */
public interface u32 {
}
