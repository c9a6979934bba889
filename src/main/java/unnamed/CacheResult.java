package unnamed;

/**
 * One slot of the reader's three-chapter window (ChapterReader.kt calls it ChapterSlot): loaded
 * (CacheHit), loading (LoadingChapterState), not yet loaded (UnloadedChapterState) or failed
 * (ChapterFailure). ReaderWindowSnapshot counts virtual pages across slots by pageCount.
 */
public interface CacheResult {
    int pageCount();

    ChapterListItem chapterItem();

    /** The slot's chapter under the name ReaderPageComposer calls. */
    default ChapterListItem chapter() {
        return chapterItem();
    }

    /** The slot's chapter as its heading row shows it (ChapterNavButton). */
    default ChapterHeading page() {
        return new ChapterHeading(chapterItem().chapterTitle);
    }
}
