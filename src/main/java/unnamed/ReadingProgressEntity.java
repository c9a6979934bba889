/*
 * Holds ten immutable fields for one reading position: aid, vid and cid numbers, two non-null
 * title strings, paragraphIndex, charOffset, legacyScrollPx, progressPermille and updatedAtMs.
 * equals, hashCode and toString each cover all ten fields in the same declaration order, so it
 * behaves as a plain value.
 */
package unnamed;

public final class ReadingProgressEntity {
    public final int aid;
    public final int vid;
    public final int cid;
    public final String volumeTitle;
    public final String chapterTitle;
    public final int paragraphIndex;
    public final int charOffset;
    public final int legacyScrollPx;
    public final int progressPermille;
    public final long updatedAtMs;

    /**
     * str.getClass() and str2.getClass() throw NullPointerException for a null title before any
     * field is assigned; the int values are stored without range checks.
     */
    public ReadingProgressEntity(int i, int i2, int i3, String str, String str2, int i4, int i5, int i6, int i7, long j) {
        str.getClass();
        str2.getClass();
        this.aid = i;
        this.vid = i2;
        this.cid = i3;
        this.volumeTitle = str;
        this.chapterTitle = str2;
        this.paragraphIndex = i4;
        this.charOffset = i5;
        this.legacyScrollPx = i6;
        this.progressPermille = i7;
        this.updatedAtMs = j;
    }

    /**
     * Compares the fields in declaration order, the titles through ObjectsUtil.areEqual, and
     * returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingProgressEntity)) {
            return false;
        }
        ReadingProgressEntity readingProgressEntity = (ReadingProgressEntity) obj;
        if (this.aid != readingProgressEntity.aid) {
            return false;
        }
        if (this.vid != readingProgressEntity.vid) {
            return false;
        }
        if (this.cid != readingProgressEntity.cid) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.volumeTitle, readingProgressEntity.volumeTitle)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.chapterTitle, readingProgressEntity.chapterTitle)) {
            return false;
        }
        if (this.paragraphIndex != readingProgressEntity.paragraphIndex) {
            return false;
        }
        if (this.charOffset != readingProgressEntity.charOffset) {
            return false;
        }
        if (this.legacyScrollPx != readingProgressEntity.legacyScrollPx) {
            return false;
        }
        if (this.progressPermille == readingProgressEntity.progressPermille) {
            return this.updatedAtMs == readingProgressEntity.updatedAtMs;
        }
        return false;
    }

    /**
     * Nests combine calls outward from aid, each step multiplying by 31 and adding the next field,
     * then adds the timestamp's hash last. It hashes exactly the fields that equals compares, so
     * equal entities get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAtMs) + ValueText.combineIntHash(this.progressPermille, ValueText.combineIntHash(this.legacyScrollPx, ValueText.combineIntHash(this.charOffset, ValueText.combineIntHash(this.paragraphIndex, ValueText.combineStringHash(ValueText.combineStringHash(ValueText.combineIntHash(this.cid, ValueText.combineIntHash(this.vid, Integer.hashCode(this.aid) * 31, 31), 31), 31, this.volumeTitle), 31, this.chapterTitle), 31), 31), 31), 31);
    }

    /**
     * Builds text such as ReadingProgressEntity(aid=1, vid=2, ...) through shared builder helpers,
     * each appending a value followed by the next field's label, so the order of the calls sets
     * the order of the fields in the output.
     */
    @Override
    public final String toString() {
        StringBuilder buildIntPairString = ValueText.buildIntPairString(this.aid, this.vid, "ReadingProgressEntity(aid=", ", vid=", ", cid=");
        StringFormat.appendIntString(buildIntPairString, this.cid, ", volumeTitle=", this.volumeTitle, ", chapterTitle=");
        StringFormat.appendStringInt(buildIntPairString, this.chapterTitle, ", paragraphIndex=", this.paragraphIndex, ", charOffset=");
        ValueText.appendIntPairToBuilder(this.charOffset, this.legacyScrollPx, ", legacyScrollPx=", ", progressPermille=", buildIntPairString);
        buildIntPairString.append(this.progressPermille);
        buildIntPairString.append(", updatedAtMs=");
        buildIntPairString.append(this.updatedAtMs);
        buildIntPairString.append(')');
        return buildIntPairString.toString();
    }
}
