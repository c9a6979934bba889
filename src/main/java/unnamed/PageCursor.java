package unnamed;

/**
 * A request to bring a reading position into view in the continuous reader (renderPageContent): the chapter
 * (cid), the position's offset as the chapter's list entries count it (ListEntry.offset, the paragraph) and a token
 * that the caller changes to repeat the same request. A cursor for another chapter than the shown one is ignored.
 */
public final class PageCursor {
    public final int chapterId;
    public final int offset;
    public final long token;

    public PageCursor(int chapterId, int offset, long token) {
        this.chapterId = chapterId;
        this.offset = offset;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageCursor)) {
            return false;
        }
        PageCursor cursor = (PageCursor) other;
        return chapterId == cursor.chapterId && offset == cursor.offset && token == cursor.token;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(chapterId) * 31 + Integer.hashCode(offset)) * 31 + Long.hashCode(token);
    }

    @Override
    public String toString() {
        return "PageCursor(chapterId=" + chapterId + ", offset=" + offset + ", token=" + token + ")";
    }
}
