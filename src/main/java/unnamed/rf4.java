package unnamed;

/** The reading footprint (FootprintStats) under the name the share-poster button types it by. */
public interface rf4 {
}
