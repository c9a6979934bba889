package unnamed;

import java.util.Comparator;

/**
 * Comparators the minifier merged into one class; kind picks one. Kind 21: volumes by their order
 * (VolumeRow.order); kind 22: chapters by their order in the volume (ChapterEntity.chapterOrder).
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final byte kind;

    public ComparatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 21:
                return Integer.compare(((VolumeRow) a).order, ((VolumeRow) b).order);
            case 22:
                return Integer.compare(((ChapterEntity) a).chapterOrder, ((ChapterEntity) b).chapterOrder);
            default:
                throw new IllegalArgumentException("ComparatorFactory kind " + kind);
        }
    }
}
