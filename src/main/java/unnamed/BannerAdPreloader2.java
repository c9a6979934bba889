package unnamed;

/**
 * Stand-in for one banner slot's preloader, with only what SlotListRenderer reads. The ads glue comes later (the
 * first commit's BannerAdPreloader2 waits in pending/ with the ads SDK calls).
 */
public final class BannerAdPreloader2 {
    public boolean pendingDestroy;
}
