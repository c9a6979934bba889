package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparators the minifier merged into one class; kind picks one. Kind 21: volumes by their order
 * (VolumeRow.order); kind 22: chapters by their order in the volume (ChapterEntity.chapterOrder). Kinds 11 and 13:
 * counted map entries, the larger count first (RankedItemsBuilder's tags and authors); kind 12: shelf items, the
 * most recently read first (reading_progress.updated_at_ms).
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final byte kind;

    public ComparatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11:
            case 13:
                return Integer.compare((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
            case 12:
                return Long.compare(((BookshelfItem) b).progress.updatedAtMs, ((BookshelfItem) a).progress.updatedAtMs);
            case 21:
                return Integer.compare(((VolumeRow) a).order, ((VolumeRow) b).order);
            case 22:
                return Integer.compare(((ChapterEntity) a).chapterOrder, ((ChapterEntity) b).chapterOrder);
            default:
                throw new IllegalArgumentException("ComparatorFactory kind " + kind);
        }
    }
}
