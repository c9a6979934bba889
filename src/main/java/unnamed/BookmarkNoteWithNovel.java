/*
 * Immutable record of a reading note: a highlighted range in a chapter, its snippet and Markdown
 * note, its display style and color, its creation time, and the novel's title and author. The
 * constructor rejects a null in any of the eight string fields before storing anything, so the
 * other members can use those fields without checks. equals, hashCode and toString each walk all
 * seventeen fields in declaration order, and all three must be updated together when a field is
 * added.
 */
package unnamed;

public final class BookmarkNoteWithNovel {
    public final long id;
    public final int aid;
    public final int vid;
    public final int cid;
    public final String volumeTitle;
    public final String chapterTitle;
    /**
     * The range runs from (startParagraph, startChar) to (endParagraph, endChar); the constructor
     * does not check that start comes before end or that any index is non-negative.
     */
    public final int startParagraph;
    public final int startChar;
    public final int endParagraph;
    public final int endChar;
    public final String snippetText;
    public final String noteMarkdown;
    public final String styleType;
    public final String colorHex;
    /**
     * equals includes createdAtMs, so two notes on the same range saved at different times are
     * unequal.
     */
    public final long createdAtMs;
    public final String novelTitle;
    public final String novelAuthor;

    public BookmarkNoteWithNovel(
            long id,
            int aid,
            int vid,
            int cid,
            String volumeTitle,
            String chapterTitle,
            int startParagraph,
            int startChar,
            int endParagraph,
            int endChar,
            String snippetText,
            String noteMarkdown,
            String styleType,
            String colorHex,
            long createdAtMs,
            String novelTitle,
            String novelAuthor
    ) {
        // Each check throws before any field is set, so a null string never reaches equals,
        // hashCode or toString; the primitive parameters need no check.
        if (volumeTitle == null) throw new NullPointerException();
        if (chapterTitle == null) throw new NullPointerException();
        if (snippetText == null) throw new NullPointerException();
        if (noteMarkdown == null) throw new NullPointerException();
        if (styleType == null) throw new NullPointerException();
        if (colorHex == null) throw new NullPointerException();
        if (novelTitle == null) throw new NullPointerException();
        if (novelAuthor == null) throw new NullPointerException();

        this.id = id;
        this.aid = aid;
        this.vid = vid;
        this.cid = cid;
        this.volumeTitle = volumeTitle;
        this.chapterTitle = chapterTitle;
        this.startParagraph = startParagraph;
        this.startChar = startChar;
        this.endParagraph = endParagraph;
        this.endChar = endChar;
        this.snippetText = snippetText;
        this.noteMarkdown = noteMarkdown;
        this.styleType = styleType;
        this.colorHex = colorHex;
        this.createdAtMs = createdAtMs;
        this.novelTitle = novelTitle;
        this.novelAuthor = novelAuthor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookmarkNoteWithNovel)) return false;
        BookmarkNoteWithNovel other = (BookmarkNoteWithNovel) obj;

        // Primitive fields are compared directly and strings through ObjectsUtil.areEqual; the
        // first mismatch returns false, so later fields are not compared.
        if (this.id != other.id) return false;
        if (this.aid != other.aid) return false;
        if (this.vid != other.vid) return false;
        if (this.cid != other.cid) return false;
        if (!ObjectsUtil.areEqual(this.volumeTitle, other.volumeTitle)) return false;
        if (!ObjectsUtil.areEqual(this.chapterTitle, other.chapterTitle)) return false;
        if (this.startParagraph != other.startParagraph) return false;
        if (this.startChar != other.startChar) return false;
        if (this.endParagraph != other.endParagraph) return false;
        if (this.endChar != other.endChar) return false;
        if (!ObjectsUtil.areEqual(this.snippetText, other.snippetText)) return false;
        if (!ObjectsUtil.areEqual(this.noteMarkdown, other.noteMarkdown)) return false;
        if (!ObjectsUtil.areEqual(this.styleType, other.styleType)) return false;
        if (!ObjectsUtil.areEqual(this.colorHex, other.colorHex)) return false;
        if (this.createdAtMs != other.createdAtMs) return false;
        if (!ObjectsUtil.areEqual(this.novelTitle, other.novelTitle)) return false;
        if (!ObjectsUtil.areEqual(this.novelAuthor, other.novelAuthor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's Long.hashCode times 31, then folds in each remaining field in
        // equals order through the ValueText helpers, each of which takes the running hash and the
        // multiplier 31.
        int hash = Long.hashCode(this.id) * 31;
        hash = ValueText.combineIntHash(this.aid, hash, 31);
        hash = ValueText.combineIntHash(this.vid, hash, 31);
        hash = ValueText.combineIntHash(this.cid, hash, 31);
        hash = ValueText.combineStringHash(hash, 31, this.volumeTitle);
        hash = ValueText.combineStringHash(hash, 31, this.chapterTitle);
        hash = ValueText.combineIntHash(this.startParagraph, hash, 31);
        hash = ValueText.combineIntHash(this.startChar, hash, 31);
        hash = ValueText.combineIntHash(this.endParagraph, hash, 31);
        hash = ValueText.combineIntHash(this.endChar, hash, 31);
        hash = ValueText.combineStringHash(hash, 31, this.snippetText);
        hash = ValueText.combineStringHash(hash, 31, this.noteMarkdown);
        hash = ValueText.combineStringHash(hash, 31, this.styleType);
        hash = ValueText.combineStringHash(hash, 31, this.colorHex);
        // The long helper takes the running hash first and the long second, which is the reverse
        // of combineIntHash, where the value comes first.
        hash = ValueText.combineLongHash(hash, this.createdAtMs, 31);
        hash = ValueText.combineStringHash(hash, 31, this.novelTitle);
        // novelAuthor is added last with no further multiply, and its hashCode is called directly,
        // which relies on the constructor's null check.
        return this.novelAuthor.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BookmarkNoteWithNovel(id=");
        builder.append(this.id);
        builder.append(", aid=");
        builder.append(this.aid);
        // appendIntPair takes both values, then both labels, then the builder; appendStringPair on
        // the next line takes the builder first and interleaves the labels with the values.
        StringFormat.appendIntPair(this.vid, this.cid, ", vid=", ", cid=", builder);
        ValueText.appendStringPair(builder, ", volumeTitle=", this.volumeTitle, ", chapterTitle=", this.chapterTitle);
        StringFormat.appendIntPair(this.startParagraph, this.startChar, ", startParagraph=", ", startChar=", builder);
        StringFormat.appendIntPair(this.endParagraph, this.endChar, ", endParagraph=", ", endChar=", builder);
        ValueText.appendStringPair(builder, ", snippetText=", this.snippetText, ", noteMarkdown=", this.noteMarkdown);
        ValueText.appendStringPair(builder, ", styleType=", this.styleType, ", colorHex=", this.colorHex);
        // Writes the createdAtMs label and value, then only the novelTitle label; the title's
        // value is written by the next call, so these two lines must stay together and in this
        // order.
        ValueText.appendLongAndLabel(builder, ", createdAtMs=", this.createdAtMs, ", novelTitle=");
        // Appends the title, the novelAuthor label and value, and the closing parenthesis, then
        // returns the finished string.
        return StringFormat.appendPairAndClose(builder, this.novelTitle, ", novelAuthor=", this.novelAuthor, ")");
    }
}
