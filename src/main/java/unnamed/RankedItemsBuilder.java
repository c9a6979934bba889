/*
 * Builds one BookshelfItem per record from the per-book maps, then derives the aggregates of a
 * CacheRepositoryState from that list. These are: up to 8 items that have progress, a sorted list
 * of section names, section keys ordered by heat, and at most 14 tag keys ordered by count.
 * expanded, selectedOnly and selectedIds are passed through to the result unchanged. invoke runs
 * invokeSuspend directly, and the body has no suspension point, so all the work happens
 * synchronously on the caller's thread.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 根据记录和阅读进度构建书架项，并统计各热度维度。
 */
public final class RankedItemsBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * invoke() fills these fields on a fresh instance before invokeSuspend reads them. state.first
     * holds the records; second, third and fourth are maps keyed by book id.
     */
    public RankedState state;
    public boolean expanded;
    public boolean selectedOnly;
    public Set selectedIds;
    /**
     * Supplies api.fetchTitle, which is called once per record to get the display name.
     */
    public final CacheRepository owner;

    public RankedItemsBuilder(CacheRepository owner, Continuation continuation) {
        // Arity 5 matches Function5: four inputs plus the continuation.
        super(5, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RankedState state = this.state;
        boolean expanded = this.expanded;
        boolean selectedOnly = this.selectedOnly;
        Set selectedIds = this.selectedIds;
        CoroutineUtils.throwOnFailure(result);

        Iterable records = (Iterable) state.first;
        List<BookshelfItem> all = new ArrayList<>(kt0.b0(records, 10));
        for (Object item : records) {
            BookRecord book = (BookRecord) item;

            // progress may be null, and then the item gets permille 0; a book with no chapter
            // order falls back to qr1.a so that the later isEmpty and size calls have a list.
            ReadingProgressEntity progress = (ReadingProgressEntity) state.second.get(book.id);
            List orderedChapterIds = (List) state.fourth.get(book.id);
            if (orderedChapterIds == null) {
                orderedChapterIds = qr1.a;
            }

            // 有章节顺序时，按当前章节所在位置换算整体进度（千分比）
            int clampedProgressPermille;
            if (progress != null) {
                int rawProgressPermille = m57.u(progress.progressPermille, 0, 1000);
                int currentChapterId = progress.cid;
                clampedProgressPermille = rawProgressPermille;
                // Example: progressPermille 500, chapter order [10, 20, 30, 40], cid 30 gives
                // index 2, and (2 + 0.5) / 4 * 1000 = 625.0, which goes through t83.S and m57.u.
                // If cid is 0 or below, or is not in the list, the raw bounded value is kept.
                if (!orderedChapterIds.isEmpty() && currentChapterId > 0) {
                    int currentChapterIndex = orderedChapterIds.indexOf(currentChapterId);
                    if (currentChapterIndex >= 0) {
                        clampedProgressPermille =  m57.u(
                                t83.S((currentChapterIndex + rawProgressPermille / 1000.0) / orderedChapterIds.size() * 1000.0), 0, 1000);
                    }
                }
            } else {
                clampedProgressPermille = 0;
            }

            String displayName = this.owner.api.fetchTitle(book.aid);
            Integer chapterCount = (Integer) state.third.get(book.id);
            // A missing chapter count becomes 0; this count and the length of the chapter order
            // are stored separately on the item.
            int totalCount = chapterCount != null ? chapterCount.intValue() : 0;

            // 按空格、,、，、/、、拆分，去掉首尾空白后保留非空项并去重
            String account = book.tags;
            List heatTags = qr1.a;
            if (!bh5.u0(account)) {
                // Example: "a, b，a / " splits into "a", " b", "a", " ", " ", which trim to "a",
                // "b", "a", "", ""; the empties are dropped before jt0.N0 and jt0.K0.
                Iterable parts = (Iterable) bh5.G0(account, new char[]{' ', ',', '，', '/', '、'});
                ArrayList trimmedParts = new ArrayList<>(kt0.b0(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmedParts.add(bh5.Q0(part).toString());
                }
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : trimmedParts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                heatTags = jt0.K0(jt0.N0(nonEmptyParts));
            }

            // selectedIds must be non-null, because every record checks its id against it.
            boolean isSelected = selectedIds.contains(book.id);
            BookshelfItem item2 = new BookshelfItem(book, displayName, progress, totalCount, orderedChapterIds.size(), heatTags, isSelected, clampedProgressPermille);
            all.add(item2);
        }

        List selectedItem = new ArrayList();
        for (Object obj : all) {
            // Only items with reading progress qualify; they are sorted with ComparatorFactory 12
            // and then cut with jt0.F0 at 8.
            if (((BookshelfItem) obj).progress != null) {
                selectedItem.add(obj);
            }
        }
        List sortedLatestItems = (List) jt0.E0(selectedItem, new ComparatorFactory((byte) 12));
        List items = jt0.F0(sortedLatestItems, 8);

        // 去重并排序后的取值
        vx1 sectionSource = new vx1(new xt5(new pt0(all, (byte) 0), new ItemSelectors((byte) 18)), new ItemSelectors((byte) 19), (byte) 1);
        ArrayList sortedSections = new ArrayList<>();
        // Section values come from selectors 18 and 19 over all items, are made distinct by bk1
        // with ow4, and are then sorted in place by nt0.c0.
        d1 distinctSections = new bk1(new hy1(sectionSource), new ow4((byte) 15));
        while (distinctSections.hasNext()) {
            sortedSections.add(distinctSections.next());
        }
        nt0.c0(sortedSections);
        List sectionNames = qr1.a;
        Iterator sectionIterator = sortedSections.iterator();
        // With zero sections sectionNames stays qr1.a, one section goes through h88.J, and two or
        // more are copied into a fresh ArrayList in sorted order.
        if (sectionIterator.hasNext()) {
            Object firstSection = sectionIterator.next();
            if (!sectionIterator.hasNext()) {
                sectionNames = h88.J(firstSection);
            } else {
                ArrayList sectionCopy = new ArrayList<>();
                sectionNames = sectionCopy;
                sectionCopy.add(firstSection);
                while (sectionIterator.hasNext()) {
                    sectionCopy.add(sectionIterator.next());
                }
            }
        }

        vx1 sectionHeat = new vx1(new xt5(new pt0(all, (byte) 0), new ItemSelectors((byte) 20)), new ItemSelectors((byte) 21), (byte) 1);
        // The map built by hk6.n is read through its entry set, ordered by ComparatorFactory 13;
        // each key must be a String or the cast throws.
        Iterable sortedSectionHeat = (Iterable) jt0.E0(
                (Iterable) hk6.n(new SimpleLambda2(sectionHeat, (byte) 6)).entrySet(),
                new ComparatorFactory((byte) 13));
        List<String> sectionHeatKeys = new ArrayList<>(kt0.b0(sortedSectionHeat, 10));
        for (Object entryObj : sortedSectionHeat) {
            Map.Entry entry = (Map.Entry) entryObj;
            sectionHeatKeys.add((String) entry.getKey());
        }

        pz1 tagDistribution = new pz1(new pt0(all, (byte) 0), new ItemSelectors((byte) 22), f25.b);

        Set tagEntries = hk6.n(new SimpleLambda2(tagDistribution, (byte) 10)).entrySet();
        // Tag counts from pz1 with selector 22 and f25.b are ordered by ComparatorFactory 11
        // wrapped in ComparatorWrapper, then limited by jt0.F0 at 14.
        List sortedTagEntries = (List) jt0.E0(
                tagEntries, new ComparatorWrapper(new ComparatorFactory((byte) 11), (byte) 6));
        List<Map.Entry> tagHeatEntries = jt0.F0(sortedTagEntries, 14);
        List<String> tagHeatKeys = new ArrayList<>(kt0.b0(tagHeatEntries, 10));
        for (Object entryObj : tagHeatEntries) {
            Map.Entry entry = (Map.Entry) entryObj;
            tagHeatKeys.add((String) entry.getKey());
        }

        return new CacheRepositoryState(all, items, sectionNames, sectionHeatKeys, tagHeatKeys, expanded, selectedOnly, selectedIds);
    }

    @Override
    public final Object invoke(
            Object obj1,
            Object obj2,
            Object obj3,
            Object obj4,
            Object obj5) {

        RankedState state = (RankedState) obj1;
        // Unboxing throws NullPointerException if either flag arrives as null.
        boolean expanded = (Boolean) obj2;
        boolean selectedOnly = (Boolean) obj3;
        Set selectedIds = (Set) obj4;

        // A fresh instance per call keeps concurrent invocations from sharing the four input
        // fields.
        RankedItemsBuilder rankedItemsBuilder = new RankedItemsBuilder(
                this.owner,
                (Continuation) obj5
        );

        rankedItemsBuilder.state = state;
        rankedItemsBuilder.expanded = expanded;
        rankedItemsBuilder.selectedOnly = selectedOnly;
        rankedItemsBuilder.selectedIds = selectedIds;

        return rankedItemsBuilder.invokeSuspend(Unit.INSTANCE);
    }
}
