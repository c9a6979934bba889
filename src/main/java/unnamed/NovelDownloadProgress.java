/*
 * Immutable record of one novel's download progress: its aid, title, mode, chapter and image
 * counters, current chapter title and status. All fields are final, so each change needs a new
 * instance. The three-argument constructor starts one with every counter at zero and status
 * RUNNING. equals, hashCode and toString each cover all ten fields in declaration order.
 */
package unnamed;

/** A novel download's progress in NovelDownloadManager's state map. The minifier's helper AbstractCollection is ValueText. */
public final class NovelDownloadProgress {

    public final int aid;
    public final String novelTitle;
    public final DownloadMode mode;
    public final int completedChapters;
    public final int totalChapters;
    public final String currentChapterTitle;
    public final int downloadedImages;
    public final int failedChapters;
    public final int failedImages;
    public final DownloadStatus state;

    public NovelDownloadProgress(int aid, String novelTitle, DownloadMode mode, int completedChapters, int totalChapters, String currentChapterTitle, int downloadedImages, int failedChapters, int failedImages, DownloadStatus state) {
        // Null-checks the title, mode and current title through getClass(); state is not checked,
        // and hashCode calls state.hashCode().
        novelTitle.getClass();
        mode.getClass();
        currentChapterTitle.getClass();
        this.aid = aid;
        this.novelTitle = novelTitle;
        this.mode = mode;
        this.completedChapters = completedChapters;
        this.totalChapters = totalChapters;
        this.currentChapterTitle = currentChapterTitle;
        this.downloadedImages = downloadedImages;
        this.failedChapters = failedChapters;
        this.failedImages = failedImages;
        this.state = state;
    }

    public NovelDownloadProgress(int aid, String novelTitle, DownloadMode mode) {
        this(aid, novelTitle, mode, 0, 0, "", 0, 0, 0, DownloadStatus.RUNNING);
    }



    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise only another NovelDownloadProgress can
        // match, with ints and enums compared by == and both strings through Objects2.m.
        if(this != object) {
            if(object instanceof NovelDownloadProgress) {
                NovelDownloadProgress other = (NovelDownloadProgress)object;
                if(this.aid == other.aid && Objects2.m(this.novelTitle, other.novelTitle) && this.mode == other.mode && this.completedChapters == other.completedChapters && this.totalChapters == other.totalChapters && Objects2.m(this.currentChapterTitle, other.currentChapterTitle) && this.downloadedImages == other.downloadedImages && this.failedChapters == other.failedChapters && this.failedImages == other.failedImages && this.state == other.state) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in declaration order. It starts from aid's hash
        // times 31, so aid 7 gives 217, and adds state's hash last with no further multiply.
        int hash = ValueText.combineStringHash(Integer.hashCode(this.aid) * 31, 31, this.novelTitle);
        hash = (this.mode.hashCode() + hash) * 31;
        hash = ValueText.combineIntHash(this.completedChapters, hash, 31);
        hash = ValueText.combineStringHash(ValueText.combineIntHash(this.totalChapters, hash, 31), 31, this.currentChapterTitle);
        hash = ValueText.combineIntHash(this.downloadedImages, hash, 31);
        hash = ValueText.combineIntHash(this.failedChapters, hash, 31);
        hash = ValueText.combineIntHash(this.failedImages, hash, 31);
        return this.state.hashCode() + hash;
    }
    @Override
    public final String toString() {
        // The helper calls append each label string before the value it names, giving
        // NovelDownloadProgress(aid=…, novelTitle=…, …, state=…).
        StringBuilder builder = FormatUtils.m(this.aid, "NovelDownloadProgress(aid=", ", novelTitle=", this.novelTitle, ", mode=");
        builder.append(this.mode);
        builder.append(", completedChapters=");
        builder.append(this.completedChapters);
        builder.append(", totalChapters=");
        FormatUtils.r(builder, this.totalChapters, ", currentChapterTitle=", this.currentChapterTitle, ", downloadedImages=");
        ValueText.appendIntPairToBuilder(this.downloadedImages, this.failedChapters, ", failedChapters=", ", failedImages=", builder);
        return builder.append(this.failedImages).append(", state=").append(this.state).append(")").toString();
    }
}
