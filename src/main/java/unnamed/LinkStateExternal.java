package unnamed;

/** The link opens outside the app at [url]. */
public final class LinkStateExternal implements LinkState {
    public final String url;

    public LinkStateExternal(String url) {
        this.url = url;
    }
}
