/*
 * Declares the abstract Room database for the app. It exposes nine DAO getters, with the getter
 * names kept as they stand, and MIGRATION_1_2, a MigrationStep from schema version 1 to 2.
 * Wenku8Database_Impl supplies the getters.
 */
package org.dalvalor.wenku8.data.local.db;

import unnamed.ChapterStore;
import unnamed.ChapterCacheDao;
import unnamed.BookcaseRepository;
import unnamed.ShelfDao;
import unnamed.NovelRepository;
import unnamed.BookCacheDao;
import unnamed.NovelCache;
import unnamed.TaskQueue;
import androidx.room.RoomDatabase;
import unnamed.MigrationStep;
import unnamed.BookmarkMap;

public abstract class Wenku8Database extends RoomDatabase {
    public abstract BookcaseRepository getBookcaseDao();

    public abstract NovelRepository getNovelDao();

    public abstract ChapterStore getChapterDao();

    public abstract ChapterCacheDao getTagFilterDao();

    public abstract NovelCache getReadingProgressDao();

    public abstract BookCacheDao getChapterContentDao();

    public abstract BookmarkMap getReviewDraftDao();

    public abstract ShelfDao getReadingSessionDao();

    public abstract TaskQueue getBookmarkDao();

    public static final MigrationStep MIGRATION_1_2 = new MigrationStep(1, 2, (byte) 10);
}
