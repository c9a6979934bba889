package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the continuous reader's list (ListModel.entries): a block of the chapter (title, paragraph or image)
 * at its paragraph index, which is the entry's offset; page anchors and PageCursor offsets count in paragraphs too.
 */
public final class ListEntry {
    private final int offset;
    public final ChapterBlock block;

    public ListEntry(int offset, ChapterBlock block) {
        this.offset = offset;
        this.block = block;
    }

    public int offset() {
        return offset;
    }

    /** The entries of a chapter's blocks, in order. */
    public static ArrayList<ListEntry> of(List<? extends ChapterBlock> blocks) {
        ArrayList<ListEntry> entries = new ArrayList<>(blocks.size());
        for (int i = 0; i < blocks.size(); i++) {
            entries.add(new ListEntry(i, blocks.get(i)));
        }
        return entries;
    }
}
