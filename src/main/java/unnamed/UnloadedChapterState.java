/*
 * Wraps a chapter that is not yet loaded and serves as both a CacheResult and a CachePending. It
 * always reports one page and bases equality, hash and text on the chapter alone.
 */
package unnamed;

public final class UnloadedChapterState implements CacheResult, CachePending {

    public final ChapterListItem chapter;

    public UnloadedChapterState(ChapterListItem chapter) {
        this.chapter = chapter;
    }

    @Override
    public final int pageCount() {
        return 1;
    }

    @Override
    public final ChapterListItem chapterItem() {
        return this.chapter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if(object instanceof UnloadedChapterState) {
                UnloadedChapterState other = (UnloadedChapterState)object;
                // chapter is never null-checked, so a null one throws here and in hashCode.
                if (this.chapter.equals(other.chapter)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.chapter.hashCode();
    }

    @Override
    public final String toString() {
        return "Unloaded(chapter=" + this.chapter + ")";
    }
}
