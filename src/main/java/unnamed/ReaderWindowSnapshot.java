/*
 * Holds one immutable view of a reading window. The previous, current and next chapters' cache
 * results are laid end to end as one virtual page sequence, alongside the table of contents, the
 * current TOC index, the layout key and an active virtual page index. Virtual indices run through
 * prev's pages, then current's, then next's, so offsets are sums of the counts from prevSlotSize
 * and currentSlotSize. slotFor and resolveSlot map between slot kinds and virtual indices.
 * computeCurrentPageIndex clamps the active index into the current chapter, and currentChapter,
 * leadingPage and progressFraction build on it.
 */
package unnamed;

import java.util.List;

public final class ReaderWindowSnapshot {
    public final int aid;
    public final List orderedToc;
    public final int currentTocIndex;
    /**
     * Any of the three slots may be null, and a null slot counts as zero pages in every size sum.
     */
    public final CacheResult prevSlot;
    public final CacheResult currentSlot;
    public final CacheResult nextSlot;
    public final CacheKey layoutConfig;
    /**
     * Index into the whole window's pages, counting prev's pages first. It may lie outside the
     * current chapter, which is why computeCurrentPageIndex clamps it.
     */
    public final int activeVirtualPageIndex;
    /**
     * Compared in equals and mixed into hashCode, so two snapshots that differ only in this value
     * are unequal.
     */
    public final long coordinateRevision;
    /** The current slot's chapter state under the name ReaderPageComposer reads (the continuous list shows it). */
    public final CacheResult cacheResult;
    /** The slot ReaderPageComposer shows alone while the current chapter is not laid out (slotFor's key). */
    public final SlotKind currentKey = SlotKind.CURRENT;
    /**
     * The chapter before the current one in the TOC (null at the first): the continuous list leads with an item
     * naming it, before the current chapter's entries.
     */
    public final ChapterListItem leading;

    public ReaderWindowSnapshot(int i, List list, int i2, CacheResult cacheResult, CacheResult cacheResult2, CacheResult cacheResult3, CacheKey cacheKey, int i3, long j) {
        // list.getClass() throws NullPointerException for a null TOC before any field is set.
        list.getClass();
        this.aid = i;
        this.orderedToc = list;
        this.currentTocIndex = i2;
        this.prevSlot = cacheResult;
        this.currentSlot = cacheResult2;
        this.nextSlot = cacheResult3;
        this.layoutConfig = cacheKey;
        this.activeVirtualPageIndex = i3;
        this.coordinateRevision = j;
        this.cacheResult = cacheResult2;
        // An index of 0, a negative one, or one beyond list.size() gives null, while an index
        // equal to the size still reads the last entry; for example, index 3 picks list.get(2).
        this.leading = i2 > 0 && i2 <= list.size() ? (ChapterListItem) list.get(i2 - 1) : null;
    }

    /**
     * The page place of a slot as the reader page draws it: the current slot at its current page, the others at
     * their first page; null when the window has no such slot.
     */
    public final ReaderSlot slotFor(SlotKind kind) {
        CacheResult slot = kind == SlotKind.PREV ? this.prevSlot : kind == SlotKind.NEXT ? this.nextSlot : this.currentSlot;
        if (slot == null) {
            return null;
        }
        // Virtual index of the slot's first page: 0 for prev, prev's count for current, and prev
        // plus current for next, so counts of 5 and 8 put next at 13.
        int first = kind == SlotKind.PREV ? 0 : kind == SlotKind.NEXT ? prevSlotSize() + currentSlotSize() : prevSlotSize();
        int local = kind == SlotKind.CURRENT ? computeCurrentPageIndex() : 0;
        PageInfo page = null;
        // Only a CacheHit carries a layout. Other results give a null page, and getOrNull also
        // gives null when the index is past the pages.
        if (slot instanceof CacheHit) {
            page = (PageInfo) CollectionUtils2.getOrNull(((CacheHit) slot).layout.pages, local);
        }
        return new SlotPosition(first + local, kind, slot, local, page, this.layoutConfig);
    }

    /** The page the window shows (the current slot's current page) as the reader page reads it; null when none. */
    public final PageLayout leadingPage() {
        PageInfo page = currentChapter();
        return page != null ? PageLayout.of(page, this.layoutConfig) : null;
    }

    /**
     * Builds a snapshot from another one. Each set bit of i3 keeps the original's field instead of
     * the argument: 4 the TOC index, 8 prev, 16 current, 32 next, 64 the layout key, 128 the page
     * index, 256 the revision. aid and orderedToc always come from the original, and leading is
     * recomputed. For example, 0x1F8 (every bit but 4) changes only the TOC index.
     */
    public static ReaderWindowSnapshot copy(ReaderWindowSnapshot readerWindowSnapshot, int i, CacheResult cacheResult, CacheResult cacheResult2, CacheResult cacheResult3, CacheKey cacheKey, int i2, long j, int i3) {
        int i4 = readerWindowSnapshot.aid;
        List list = readerWindowSnapshot.orderedToc;
        if ((i3 & 4) != 0) {
            i = readerWindowSnapshot.currentTocIndex;
        }
        int i5 = i;
        CacheResult cacheResult4 = (i3 & 8) != 0 ? readerWindowSnapshot.prevSlot : cacheResult;
        CacheResult cacheResult5 = (i3 & 16) != 0 ? readerWindowSnapshot.currentSlot : cacheResult2;
        CacheResult cacheResult6 = (i3 & 32) != 0 ? readerWindowSnapshot.nextSlot : cacheResult3;
        CacheKey cacheKey2 = (i3 & 64) != 0 ? readerWindowSnapshot.layoutConfig : cacheKey;
        int i6 = (i3 & 128) != 0 ? readerWindowSnapshot.activeVirtualPageIndex : i2;
        long j2 = (i3 & 256) != 0 ? readerWindowSnapshot.coordinateRevision : j;
        readerWindowSnapshot.getClass();
        list.getClass();
        return new ReaderWindowSnapshot(i4, list, i5, cacheResult4, cacheResult5, cacheResult6, cacheKey2, i6, j2);
    }

    /**
     * Asks the current slot for its ChapterListItem and returns null when there is no current
     * slot.
     */
    public final ChapterListItem currentSlotPage() {
        CacheResult cacheResult = this.currentSlot;
        if (cacheResult != null) {
            return cacheResult.chapterItem();
        }
        return null;
    }

    /**
     * Converts the window-wide index into one inside the current chapter and clamps it to
     * 0..count-1. With prev at 5 pages, current at 8 and an active index of 20, 15 is clamped to
     * 7. When the current chapter has no pages the range is 0..0, so the result is 0.
     */
    public final int computeCurrentPageIndex() {
        return MiscKt.coerceInInt(this.activeVirtualPageIndex - prevSlotSize(), 0, Math.max(0, currentSlotSize() - 1));
    }

    /**
     * Page of the current chapter at computeCurrentPageIndex, or null when the current slot is not
     * a CacheHit, has no layout, or lacks that page.
     */
    public final PageInfo currentChapter() {
        CacheHit cacheHit;
        ChapterLayout chapterLayout;
        CacheResult cacheResult = this.currentSlot;
        if (cacheResult instanceof CacheHit) {
            cacheHit = (CacheHit) cacheResult;
        } else {
            cacheHit = null;
        }
        if (cacheHit != null && (chapterLayout = cacheHit.layout) != null) {
            return (PageInfo) CollectionUtils2.getOrNull(chapterLayout.pages, computeCurrentPageIndex());
        }
        return null;
    }

    /**
     * Fraction of the current chapter reached, counting the shown page as read: page index 2 of 8
     * gives 3/8 = 0.375. Zero pages gives 0 instead of a division by zero.
     */
    public final float progressFraction() {
        if (currentSlotSize() <= 0) {
            return 0.0f;
        }
        return MiscKt.coerceInFloat(((float) (computeCurrentPageIndex() + 1)) / currentSlotSize(), 0.0f, 1.0f);
    }

    /**
     * Compares every constructor field. cacheResult, currentKey and leading follow from those
     * fields, so they need no separate check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderWindowSnapshot)) {
            return false;
        }
        ReaderWindowSnapshot readerWindowSnapshot = (ReaderWindowSnapshot) obj;
        if (this.aid != readerWindowSnapshot.aid) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.orderedToc, readerWindowSnapshot.orderedToc)) {
            return false;
        }
        if (this.currentTocIndex != readerWindowSnapshot.currentTocIndex) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.prevSlot, readerWindowSnapshot.prevSlot)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.currentSlot, readerWindowSnapshot.currentSlot)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.nextSlot, readerWindowSnapshot.nextSlot)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.layoutConfig, readerWindowSnapshot.layoutConfig)) {
            return false;
        }
        if (this.activeVirtualPageIndex == readerWindowSnapshot.activeVirtualPageIndex) {
            return this.coordinateRevision == readerWindowSnapshot.coordinateRevision;
        }
        return false;
    }

    /**
     * A null current slot counts as zero pages, so index arithmetic still works without it.
     */
    public final int currentSlotSize() {
        CacheResult cacheResult = this.currentSlot;
        if (cacheResult != null) {
            return cacheResult.pageCount();
        }
        return 0;
    }

    /**
     * Same rule for prev: with no previous slot, the current chapter starts at virtual index 0.
     */
    public final int prevSlotSize() {
        CacheResult cacheResult = this.prevSlot;
        if (cacheResult != null) {
            return cacheResult.pageCount();
        }
        return 0;
    }

    /**
     * Sum of all three slots' page counts; the window's virtual indices run from 0 to this value
     * minus one.
     */
    public final int totalPageCount() {
        int prevSlotSize = prevSlotSize() + currentSlotSize();
        CacheResult cacheResult = this.nextSlot;
        return prevSlotSize + (cacheResult != null ? cacheResult.pageCount() : 0);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, with null slots and a null key
        // adding 0, so equal snapshots hash alike.
        int hashCode = Integer.hashCode(this.aid) * 31;
        int combineIntHash = ValueText.combineIntHash(this.currentTocIndex, StringFormat.combineHash(this.orderedToc, hashCode, 31), 31);
        CacheResult cacheResult = this.prevSlot;
        int hashCode3 = (combineIntHash + (cacheResult == null ? 0 : cacheResult.hashCode())) * 31;
        CacheResult cacheResult2 = this.currentSlot;
        int hashCode5 = (hashCode3 + (cacheResult2 == null ? 0 : cacheResult2.hashCode())) * 31;
        CacheResult cacheResult3 = this.nextSlot;
        int hashCode7 = (hashCode5 + (cacheResult3 == null ? 0 : cacheResult3.hashCode())) * 31;
        CacheKey cacheKey = this.layoutConfig;
        int combineIntHash2 = ValueText.combineIntHash(this.activeVirtualPageIndex, (hashCode7 + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31, 31);
        return Long.hashCode(this.coordinateRevision) + combineIntHash2;
    }

    /**
     * Maps a window-wide index to its slot and the page within that slot. Returns null when the
     * window has no pages or no current slot. The index is clamped first, so -3 becomes 0 and 40
     * with 20 pages becomes 19.
     */
    public final SlotPosition resolveSlot(int i) {
        CacheHit cacheHit;
        if (totalPageCount() <= 0 || this.currentSlot == null) {
            return null;
        }
        int coerceInInt = MiscKt.coerceInInt(i, 0, totalPageCount() - 1);
        CacheResult cacheResult = this.prevSlot;
        // Prev's pages start at 0, so the clamped index is also the page within prev.
        if (cacheResult != null && coerceInInt < prevSlotSize()) {
            PageInfo pageInfo = null;
            if (cacheResult instanceof CacheHit) {
                cacheHit = (CacheHit) cacheResult;
            } else {
                cacheHit = null;
            }
            if (cacheHit != null) {
                ChapterLayout chapterLayout = cacheHit.layout;
                if (chapterLayout != null) {
                    pageInfo = (PageInfo) CollectionUtils2.getOrNull(chapterLayout.pages, coerceInInt);
                }
            }
            return new SlotPosition(coerceInInt, SlotKind.PREV, this.prevSlot, coerceInInt, pageInfo, this.layoutConfig);
        }
        int prevSlotSize = prevSlotSize();
        int currentSlotEnd = prevSlotSize + currentSlotSize();
        // With prev at 5 pages and current at 8, index 9 lands in current at page 4.
        if (coerceInInt < currentSlotEnd) {
            int i2 = coerceInInt - prevSlotSize;
            CacheResult cacheResult2 = this.currentSlot;
            PageInfo pageInfo2 = null;
            if (cacheResult2 instanceof CacheHit) {
                cacheHit = (CacheHit) cacheResult2;
            } else {
                cacheHit = null;
            }
            if (cacheHit != null) {
                ChapterLayout chapterLayout2 = cacheHit.layout;
                if (chapterLayout2 != null) {
                    pageInfo2 = (PageInfo) CollectionUtils2.getOrNull(chapterLayout2.pages, i2);
                }
            }
            return new SlotPosition(coerceInInt, SlotKind.CURRENT, this.currentSlot, i2, pageInfo2, this.layoutConfig);
        }
        // Reached only when the index is past current's end; a null next slot then gives null.
        CacheResult cacheResult3 = this.nextSlot;
        if (cacheResult3 == null) {
            return null;
        }
        // Next's local index, so index 15 with currentSlotEnd 13 gives page 2.
        int i3 = coerceInInt - currentSlotEnd;
        if (i3 < 0) {
            i3 = 0;
        }
        PageInfo pageInfo3 = null;
        if (cacheResult3 instanceof CacheHit) {
            cacheHit = (CacheHit) cacheResult3;
        } else {
            cacheHit = null;
        }
        if (cacheHit != null) {
            ChapterLayout chapterLayout3 = cacheHit.layout;
            if (chapterLayout3 != null) {
                pageInfo3 = (PageInfo) CollectionUtils2.getOrNull(chapterLayout3.pages, i3);
            }
        }
        return new SlotPosition(coerceInInt, SlotKind.NEXT, this.nextSlot, i3, pageInfo3, this.layoutConfig);
    }

    /**
     * Lists only the constructor fields; the derived fields are left out.
     */
    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("ReaderWindowSnapshot(aid=");
        r.append(this.aid);
        r.append(", orderedToc=");
        r.append(this.orderedToc);
        r.append(", currentTocIndex=");
        r.append(this.currentTocIndex);
        r.append(", prevSlot=");
        r.append(this.prevSlot);
        r.append(", currentSlot=");
        r.append(this.currentSlot);
        r.append(", nextSlot=");
        r.append(this.nextSlot);
        r.append(", layoutConfig=");
        r.append(this.layoutConfig);
        r.append(", activeVirtualPageIndex=");
        r.append(this.activeVirtualPageIndex);
        r.append(", coordinateRevision=");
        return ProgressReleaser.appendLongAndFinish(r, this.coordinateRevision, ")");
    }
}
