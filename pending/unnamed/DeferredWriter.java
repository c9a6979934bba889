/*
 * Batches edits against a Composer's slot reader and writes them into the ComposerWriter's
 * OpBuffer only when needed. Consecutive removes at one index merge into a single count, moves
 * accumulate in pendingMoves, and inserts collect in pendingInserts until flushPending emits them.
 * flushRemoves calls flushPending before writing its own op, so queued moves and inserts land in
 * the buffer ahead of the remove. seekTo only ever advances groupIndex.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class DeferredWriter {
    public final Composer state;
    public ComposerWriter writer;
    public final GroupStack groups = new GroupStack();
    public boolean isActive = true;
    public final ArrayList pendingInserts = new ArrayList();
    /**
     * Stays -1 while no single-index remove is queued; flushRemoves then falls back to the
     * removeOffset and removeSize range form.
     */
    public int removeStart = -1;
    public int removeOffset = -1;
    public int groupIndex;
    public boolean isSealed;
    public int removeSize = -1;
    public int pendingRemoves;
    public int pendingMoves;

    public DeferredWriter(Composer composer, ComposerWriter composerWriter) {
        this.state = composer;
        this.writer = composerWriter;
    }

    /**
     * Queued removes are emitted first; then the last queued insert is dropped if any exist,
     * otherwise one more move is counted.
     */
    public final void finish() {
        flushRemoves();
        ArrayList arrayList = this.pendingInserts;
        if (MiscKt.hasElements(arrayList)) {
            MiscKt.removeLast(arrayList);
        } else {
            this.pendingMoves++;
        }
    }

    public final void flushPending() {
        int i = this.pendingMoves;
        if (i > 0) {
            OpBuffer opBuffer = this.writer.ops;
            opBuffer.op(MoveOp.INSTANCE);
            // Stores the move count in the op's int data at dataSize minus the top frame's base.
            opBuffer.data[opBuffer.dataSize - opBuffer.frames[opBuffer.frameCount - 1].base] = i;
            this.pendingMoves = 0;
        }
        ArrayList arrayList = this.pendingInserts;
        if (MiscKt.hasElements(arrayList)) {
            ComposerWriter composerWriter = this.writer;
            int size = arrayList.size();
            // The inserts are copied into an array before the list is cleared, so the emitted op
            // keeps its objects after the list is reused.
            Object[] objArr = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            if (size != 0) {
                OpBuffer opBuffer2 = composerWriter.ops;
                opBuffer2.op(InsertOp.INSTANCE);
                OpBufferWriter.setObjects(opBuffer2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemoves() {
        int i = this.pendingRemoves;
        if (i > 0) {
            int i2 = this.removeStart;
            if (i2 >= 0) {
                flushPending();
                OpBuffer opBuffer = this.writer.ops;
                opBuffer.op(RemoveOp.INSTANCE);
                // Example: remove(4, 2) followed by remove(4, 3) arrives here as one RemoveOp with
                // start 4 and count 5.
                int i3 = opBuffer.dataSize - opBuffer.frames[opBuffer.frameCount-1].base;
                int[] iArr = opBuffer.data;
                iArr[i3] = i2;
                iArr[i3+1] = i;
                this.removeStart = -1;
            } else {
                int i4 = this.removeSize;
                int i5 = this.removeOffset;
                flushPending();
                OpBuffer opBuffer2 = this.writer.ops;
                opBuffer2.op(RemoveRangeOp.INSTANCE);
                int i6 = opBuffer2.dataSize - opBuffer2.frames[opBuffer2.frameCount - 1].base;
                int[] iArr2 = opBuffer2.data;
                iArr2[i6+1] = i4;
                iArr2[i6] = i5;
                iArr2[i6+2] = i;
                this.removeOffset = -1;
                this.removeSize = -1;
            }
            this.pendingRemoves = 0;
        }
    }

    public final void seekTo(boolean z) {
        SlotReader reader = this.state.reader;
        // The target is the reader's end when z is true, else its start; e.g. groupIndex 3 with
        // target 10 emits a SeekOp with delta 7 and sets groupIndex to 10, while equal values emit
        // nothing.
        int i = z ? reader.end : reader.start;
        int i2 = this.groupIndex;
        if (i < i2) {
            Preconditions.fail("Tried to seek backward");
        }
        if (i > i2) {
            OpBuffer opBuffer = this.writer.ops;
            opBuffer.op(SeekOp.INSTANCE);
            opBuffer.data[opBuffer.dataSize - opBuffer.frames[opBuffer.frameCount-1].base] = i - i2;
            this.groupIndex = i;
        }
    }

    public final void remove(int i, int i2) {
        if (i2 > 0) {
            if (i < 0) {
                Preconditions.fail("Invalid remove index " + i);
            }
            // A remove at the queued start only grows the count; a different start flushes the old
            // one first. A count of zero or less is ignored entirely.
            if (this.removeStart == i) {
                this.pendingRemoves += i2;
                return;
            }
            flushRemoves();
            this.removeStart = i;
            this.pendingRemoves = i2;
        }
    }
}
