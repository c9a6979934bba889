package unnamed;

/**
 * A token of the reader's text layout (ValueHolder.layout, still in pending/, lays out words, titles and images by
 * them): the index of the chapter block it comes from.
 */
public interface TextToken {
    int getBlockIndex();
}
