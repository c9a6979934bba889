package unnamed;

/** The page index a ReaderSession holds (ReaderSession only keeps it). */
public interface PageIndex {
}
