package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

public final class TaskDispatcherFunction implements Action2 {
    public final byte kind;
    public final int index;
    public final Object context;
    public final Object target;

    public TaskDispatcherFunction(int index, PagerState animation, ValueSink sink) {
        this.kind = 0;
        this.index = index;
        this.context = animation;
        this.target = sink;
    }

    public TaskDispatcherFunction(LayoutNode3 node, MeasureScope scope, int index) {
        this.kind = (byte) 6;
        this.context = node;
        this.target = scope;
        this.index = index;
    }

    public TaskDispatcherFunction(byte kind, int index, Object context, Object target) {
        this.kind = kind;
        this.context = context;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        Object context = this.context;
        switch (this.kind) {
            case 0:
                PagerState floatAnimation = (PagerState) context;
                ValueSink valueSink = (ValueSink) target;
                float floatValue = ((Float) value).floatValue();
                if (index == floatAnimation.getCurrentPage()) {
                    valueSink.h(floatValue);
                }
                return unit;
            case 1:
                ChapterReader chapterReader = (ChapterReader) context;
                kotlin.jvm.internal.Ref.ObjectRef itemToken = (kotlin.jvm.internal.Ref.ObjectRef) target;
                Throwable cause = (Throwable) value;
                synchronized (chapterReader.downloadJobs) {
                    if (chapterReader.downloadJobs.get(index) == itemToken.element) {
                        chapterReader.downloadJobs.remove(Integer.valueOf(index));
                    }
                }
                return unit;
            case 2:
                String accountKey = (String) context;
                String syncState = (String) target;
                SQLiteConnection databaseSession = (SQLiteConnection) value;
                databaseSession.getClass();
                SQLiteStatement statement = databaseSession.prepare("\n        DELETE FROM cloud_bookcase_ledger\n        WHERE account_key = ?\n          AND aid = ?\n          AND sync_state = ?\n        ");
                try {
                    statement.bindText(1, accountKey);
                    statement.bindLong(2, (long) index);
                    statement.bindText(3, syncState);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            case 3:
                ReaderContext readerContext = (ReaderContext) context;
                Action2 function1 = (Action2) target;
                int coerceInIntRange = MiscKt.coerceInIntRange(DataParser.T(((Float) value).floatValue()), readerContext);
                if (coerceInIntRange != index) {
                    function1.invoke(Integer.valueOf(coerceInIntRange));
                }
                return unit;
            case 4:
                SlotTable slotTable = (SlotTable) context;
                GroupBucket groupBucket = (GroupBucket) target;
                PagerEvent event = (PagerEvent) value;
                if (slotTable.e == index && ObjectsUtil.m(groupBucket, slotTable.f) && (event instanceof CacheEntry2)) {
                    long[] metadata = groupBucket.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        for (int group = 0; group < lastGroup + 1; group++) {
                            long slotBits = metadata[group];
                            // Skip groups in which no byte marks a full slot.
                            if ((((~slotBits) << 7) & slotBits & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if (((255 & slotBits) < 128 ? 1 : 0) != 0) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = groupBucket.b[slotIndex];
                                        boolean stale = groupBucket.c[slotIndex] != index;
                                        if (stale) {
                                            CacheEntry2 recyclingProvider = (CacheEntry2) event;
                                            ItemProvider itemProvider = recyclingProvider.g;
                                            ContextChecks.f0(itemProvider, key, slotTable);
                                            if (key instanceof KeyedItem) {
                                                KeyedItem keyedItem = (KeyedItem) key;
                                                if (!itemProvider.c(keyedItem)) {
                                                    ContextChecks.g0(recyclingProvider.j, keyedItem);
                                                }
                                                ItemProvider tableProvider = slotTable.g;
                                                if (tableProvider != null) {
                                                    tableProvider.k(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            groupBucket.g(slotIndex);
                                        }
                                    }
                                    slotBits >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 5:
                ScrollController scrollController = (ScrollController) context;
                MeasureScope measureScope = (MeasureScope) target;
                MeasureResult measureResult = (MeasureResult) value;
                int maxOffset = scrollController.o.a.g();
                if (maxOffset < 0) {
                    maxOffset = 0;
                }
                int offsetX = -(maxOffset <= index ? maxOffset : index);
                int offsetY;
                // The offset goes to the y axis when the controller is vertical.
                if (scrollController.p) {
                    offsetY = offsetX;
                    offsetX = 0;
                } else {
                    offsetY = 0;
                }
                measureResult.a = true;
                MeasureResult.o(measureResult, measureScope, offsetX, offsetY, null, 12);
                measureResult.a = false;
                return unit;
            default:
                LayoutNode3 layoutNode3 = (LayoutNode3) context;
                MeasureScope measureScope2 = (MeasureScope) target;
                MeasureResult measureResult2 = (MeasureResult) value;
                int cursorOffset = layoutNode3.c;
                LayoutMeasurer layoutMeasurer = layoutNode3.b;
                TextTransform transform = layoutNode3.d;
                ContentProvider content = (ContentProvider) layoutNode3.e.invoke();
                CursorRect cursorRect = CursorBounds.u(measureResult2, cursorOffset, transform, content != null ? content.a : null, false, measureScope2.a);
                layoutMeasurer.a(Orientation.Vertical, cursorRect, index, measureScope2.b);
                MeasureResult.n(measureResult2, measureScope2, 0, Math.round(-layoutMeasurer.a.g()));
                return unit;
        }
    }
}
