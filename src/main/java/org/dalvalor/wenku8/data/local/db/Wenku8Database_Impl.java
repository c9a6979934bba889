/*
 * Concrete Room database. Each of the nine DAOs is built lazily by a DaoProvider picked with a
 * byte index from 0 to 8. Kotlin's Lazy caches the DAO, so every getter returns the same instance
 * after its first call. For Room's callbacks it lists ten table names for invalidation tracking
 * and clearing, declares no auto-migrations or auto-migration specs, and returns an OpenDelegate
 * bound to this database. It reports every DAO class with an empty list of required type
 * converters.
 */
package org.dalvalor.wenku8.data.local.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChapterStore;
import unnamed.ChapterCacheDao;
import unnamed.BookcaseRepository;
import unnamed.ShelfDao;
import unnamed.NovelRepository;
import kotlin.collections.CollectionsKt;
import unnamed.BookCacheDao;
import unnamed.NovelCache;
import unnamed.TaskQueue;
import androidx.room.InvalidationTracker;
import unnamed.DaoProvider;
import unnamed.OpenDelegate;
import kotlin.jvm.internal.Reflection;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.BookmarkMap;

public final class Wenku8Database_Impl extends Wenku8Database {
    /**
     * The byte picks which DAO DaoProvider builds, and the index order differs from the getter
     * order: _bookcaseDao, for example, is 8. LazyKt.lazy defaults to synchronized mode, so
     * concurrent first calls still build one DAO.
     */
    public final Lazy _novelDao = LazyKt.lazy(new DaoProvider(this, (byte) 0));
    public final Lazy _chapterDao = LazyKt.lazy(new DaoProvider(this, (byte) 1));
    public final Lazy _tagFilterDao = LazyKt.lazy(new DaoProvider(this, (byte) 2));
    public final Lazy _readingSessionDao = LazyKt.lazy(new DaoProvider(this, (byte) 3));
    public final Lazy _readingProgressDao = LazyKt.lazy(new DaoProvider(this, (byte) 4));
    public final Lazy _bookmarkDao = LazyKt.lazy(new DaoProvider(this, (byte) 5));
    public final Lazy _reviewDraftDao = LazyKt.lazy(new DaoProvider(this, (byte) 6));
    public final Lazy _chapterContentDao = LazyKt.lazy(new DaoProvider(this, (byte) 7));
    public final Lazy _bookcaseDao = LazyKt.lazy(new DaoProvider(this, (byte) 8));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so no shadow tables or views are tracked.
        LinkedHashMap<String, String> _shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<>();

        // Keep this table list identical to the one in clearAllTables when tables are added or
        // renamed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "novels", "volumes", "chapters", "chapter_contents", "reading_progress", "bookmarks_notes",
                "reading_sessions", "review_drafts", "search_history", "cloud_bookcase_ledger");
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "novels", "volumes", "chapters", "chapter_contents", "reading_progress",
                "bookmarks_notes", "reading_sessions", "review_drafts", "search_history", "cloud_bookcase_ledger");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // An empty list means every schema change needs a manual migration such as MIGRATION_1_2.
        return new ArrayList<>();
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Each DAO class maps to an empty list, so Room is told that no DAO requires a type
        // converter.
        LinkedHashMap _map = new LinkedHashMap<>();
        _map.put(Reflection.getOrCreateKotlinClass(NovelRepository.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(ChapterStore.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(ChapterCacheDao.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(ShelfDao.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(NovelCache.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(TaskQueue.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(BookmarkMap.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(BookCacheDao.class), CollectionsKt.emptyList());
        _map.put(Reflection.getOrCreateKotlinClass(BookcaseRepository.class), CollectionsKt.emptyList());
        return _map;
    }

    @Override
    public final BookcaseRepository getBookcaseDao() {
        // The first getValue runs DaoProvider index 8, and later calls return the cached object;
        // the cast matches the getter's declared type.
        return (BookcaseRepository) _bookcaseDao.getValue();
    }

    @Override
    public final NovelRepository getNovelDao() {
        return (NovelRepository) _novelDao.getValue();
    }

    @Override
    public final ChapterStore getChapterDao() {
        return (ChapterStore) _chapterDao.getValue();
    }

    @Override
    public final ChapterCacheDao getTagFilterDao() {
        return (ChapterCacheDao) _tagFilterDao.getValue();
    }

    @Override
    public final NovelCache getReadingProgressDao() {
        return (NovelCache) _readingProgressDao.getValue();
    }

    @Override
    public final BookCacheDao getChapterContentDao() {
        return (BookCacheDao) _chapterContentDao.getValue();
    }

    @Override
    public final BookmarkMap getReviewDraftDao() {
        return (BookmarkMap) _reviewDraftDao.getValue();
    }

    @Override
    public final ShelfDao getReadingSessionDao() {
        return (ShelfDao) _readingSessionDao.getValue();
    }

    @Override
    public final TaskQueue getBookmarkDao() {
        return (TaskQueue) _bookmarkDao.getValue();
    }
}
