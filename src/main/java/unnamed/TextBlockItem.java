package unnamed;

/**
 * A block on a laid-out page as ReaderPageComposer reads it (a PageBlock): the chapter paragraph it comes from,
 * which the read-aloud and focus marks (PageRange's blocks) are matched against.
 */
public interface TextBlockItem {
    int blockIndex();
}
