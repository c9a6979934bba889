package unnamed;

/**
 * The stage of a book-curl turn (ReaderPageComposer.drawPageCurl draws by ordinal): 0 the page lies whole, 1 it is off
 * stage, 2 and 5 a clipped static half plus a folding leaf, 3 and 4 a clipped half revealed under a leaf that has
 * passed the spine (a forward turn runs 2 then 3, a backward one 5 then 4).
 */
public enum CurlPhase {
    SETTLED,
    OFF_STAGE,
    STATIC_LEFT_WITH_FOLDING_RIGHT_LEAF,
    REVEALED_LEFT_UNDERNEATH,
    REVEALED_RIGHT_UNDERNEATH,
    STATIC_RIGHT_WITH_UNFOLDING_LEFT_LEAF
}
