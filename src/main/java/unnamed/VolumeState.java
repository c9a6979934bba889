package unnamed;

/**
 * A volume's badges as SwitchedComposable kind 6 draws them: whether the last read chapter is in it, and how many of
 * its chapters are cached out of all of them.
 */
public final class VolumeState {
    public final boolean lastRead;
    public final int cachedCount;
    public final int totalCount;

    public VolumeState(boolean lastRead, int cachedCount, int totalCount) {
        this.lastRead = lastRead;
        this.cachedCount = cachedCount;
        this.totalCount = totalCount;
    }
}
