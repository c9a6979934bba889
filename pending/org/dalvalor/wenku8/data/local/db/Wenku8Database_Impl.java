package org.dalvalor.wenku8.data.local.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChapterStore;
import unnamed.BatchSink;
import unnamed.BookcaseRepository;
import unnamed.ShelfDao;
import unnamed.NovelRepository;
import unnamed.EmptyConverters;
import unnamed.BookCacheDao;
import unnamed.NovelCache;
import unnamed.TaskQueue;
import unnamed.InvalidationObserver;
import unnamed.DaoProvider;
import unnamed.OpenDelegate;
import unnamed.ClassKeys;
import unnamed.NopDelegate;
import unnamed.LazyValue;
import unnamed.BookmarkMap;

/**
 * Each DAO is built lazily on the first call to its getter, then reused.
 */
public final class Wenku8Database_Impl extends Wenku8Database {
    /**
     * The byte index selects which DAO the provider builds. Each index 0 to 8 is used once, and
     * each getter casts to a fixed type. Swapping two indices makes those getters throw
     * ClassCastException.
     */
    public final LazyValue _novelDao = new LazyValue(new DaoProvider(this, (byte) 0));
    public final LazyValue _chapterDao = new LazyValue(new DaoProvider(this, (byte) 1));
    public final LazyValue _tagFilterDao = new LazyValue(new DaoProvider(this, (byte) 2));
    public final LazyValue _readingSessionDao = new LazyValue(new DaoProvider(this, (byte) 3));
    public final LazyValue _readingProgressDao = new LazyValue(new DaoProvider(this, (byte) 4));
    public final LazyValue _bookmarkDao = new LazyValue(new DaoProvider(this, (byte) 5));
    public final LazyValue _reviewDraftDao = new LazyValue(new DaoProvider(this, (byte) 6));
    public final LazyValue _chapterContentDao = new LazyValue(new DaoProvider(this, (byte) 7));
    public final LazyValue _bookcaseDao = new LazyValue(new DaoProvider(this, (byte) 8));

    @Override
    public final InvalidationObserver createInvalidationTracker() {
        LinkedHashMap<String, String> _shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<>();

        // These ten table names are what the observer is given. The shadow-table and view maps are
        // passed empty.
        return new InvalidationObserver(this, _shadowTablesMap, _viewTables,
                "novels", "volumes", "chapters", "chapter_contents", "reading_progress", "bookmarks_notes",
                "reading_sessions", "review_drafts", "search_history", "cloud_bookcase_ledger");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list, so there are no automatic migrations. Schema changes go
        // through explicit steps such as MIGRATION_1_2.
        return new ArrayList<>();
    }

    @Override
    public final NopDelegate createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Returns a new empty set on every call.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // Registers every DAO type with an empty converter set.
        LinkedHashMap _map = new LinkedHashMap<>();
        _map.put(ClassKeys.of(NovelRepository.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(ChapterStore.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(BatchSink.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(ShelfDao.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(NovelCache.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(TaskQueue.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(BookmarkMap.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(BookCacheDao.class), EmptyConverters.INSTANCE);
        _map.put(ClassKeys.of(BookcaseRepository.class), EmptyConverters.INSTANCE);
        return _map;
    }

    @Override
    public final BookcaseRepository getBookcaseDao() {
        // This cast depends on _bookcaseDao using provider index 8.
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
    public final BatchSink getTagFilterDao() {
        return (BatchSink) _tagFilterDao.getValue();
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
