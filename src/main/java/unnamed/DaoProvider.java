/*
 * Maps a database and a kind code to one DAO or repository, as a no-argument Function0 factory;
 * each invoke builds a new object on the stored database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.dalvalor.wenku8.data.local.db.Wenku8Database_Impl;

/** Builds DAO {@code kind} of Wenku8Database_Impl on the first read of its lazy field. */
public final class DaoProvider implements Function0<Object> {
    public final Wenku8Database_Impl database;
    /**
     * Values 0 through 7 pick fixed classes; any other byte, negatives included, reaches the
     * default branch.
     */
    public final byte kind;

    public DaoProvider(Wenku8Database_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new NovelRepository(database);
            case 1:
                return new ChapterStore(database);
            case 2:
                return new ChapterCacheDao(database);
            case 3:
                return new ShelfDao(database);
            case 4:
                return new NovelCache(database);
            case 5:
                return new TaskQueue(database);
            case 6:
                return new BookmarkMap(database);
            case 7:
                return new BookCacheDao(database);
            // Kind 8 or -1, for example, gives a BookcaseRepository.
            default:
                return new BookcaseRepository(database);
        }
    }
}
