package unnamed;

/** A reader window slot whose chapter is being loaded and laid out (LoadingChapterState); renderWindowSlot shows a loading card. */
public interface CacheLoading {
}
