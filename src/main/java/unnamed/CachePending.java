package unnamed;

/** A reader window slot whose chapter is not loaded yet (UnloadedChapterState); renderWindowSlot shows it as loading. */
public interface CachePending {
}
