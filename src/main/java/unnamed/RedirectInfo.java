package unnamed;

import java.util.List;

/** The origins ("scheme://host") a MirrorCall has tried so far, in order (its tag under RedirectInfo.class). */
public final class RedirectInfo {
    public final List<String> urls;

    public RedirectInfo(List<String> urls) {
        this.urls = urls;
    }
}
