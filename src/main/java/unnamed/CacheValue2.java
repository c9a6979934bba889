package unnamed;

import java.util.List;

/**
 * A chapter laid out by ValueHolder.layout: the {@link #model} it came from, the {@link #cacheKey} it was laid out
 * under and its {@link #pages} (PageInfo, in reading order). It holds what src's ChapterLayout(content, config, pages)
 * holds, with the parsed chapter as a ListModel.
 */
public final class CacheValue2 {
    public final ListModel model;
    public final CacheKey cacheKey;
    public final List pages;

    public CacheValue2(ListModel model, CacheKey cacheKey, List pages) {
        this.model = model;
        this.cacheKey = cacheKey;
        this.pages = pages;
    }
}
