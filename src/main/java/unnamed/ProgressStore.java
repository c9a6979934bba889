package unnamed;

/**
 * The reading-progress store LambdaTask case 1 needs beside the database and the ChapterStore before it opens the
 * reader from the shelf carousel; the first commit only checks it for null.
 */
public interface ProgressStore {
}
