package unnamed;

/**
 * What the read-aloud controller calls back once the chapter ScrollSyncCoroutine handed it (ScrollSyncer.sync) is
 * spoken to its end: the reader moves on to the next chapter (ChapterLoader's syncChapters).
 */
public interface ChapterCallback {
    void onChapterEnd(int chapterId);
}
