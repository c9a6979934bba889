package unnamed;

import java.util.List;

/**
 * One card of the bookshelf: a novels row with what the shelf shows beside it (cover URL, reading progress, chapter
 * counts, tags, selection). Built by RankedItemsBuilder in its constructor's order; its readers named the wrapped row
 * record, a, book and info, and the tags items: they read record and tags.
 */
public final class BookshelfItem {
    public final BookRecord record;
    public final String label;
    public final ReadingProgressEntity progress;
    public final int totalCount;
    public final int cachedCount;
    public final List tags;
    public final boolean isSelected;
    public final int progressPermille;
    /** The cover URL (label, BookcaseApi.fetchTitle of the aid) under the name the shelf card reads. */
    public final String coverUrl;

    public BookshelfItem(BookRecord record, String label, ReadingProgressEntity progress, int totalCount, int cachedCount,
            List tags, boolean isSelected, int progressPermille) {
        this.record = record;
        this.label = label;
        this.progress = progress;
        this.totalCount = totalCount;
        this.cachedCount = cachedCount;
        this.tags = tags;
        this.isSelected = isSelected;
        this.progressPermille = progressPermille;
        this.coverUrl = label;
    }
}
