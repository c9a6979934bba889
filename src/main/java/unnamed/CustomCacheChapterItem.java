/*
 * Immutable record of one cached chapter: its cid, aid and vid, its place in order, its title, the
 * stored text and image byte sizes and an image count. Equality, hashing and the string form cover
 * only the eight constructor fields. The id and value fields are copies of cid, so leaving them
 * out cannot make two items that are equal by these rules differ in them. Two items with the same
 * cid but any other differing field, such as a changed byte size, are not equal.
 */
package unnamed;

public final class CustomCacheChapterItem {
  public final int cid;
  public final int aid;
  public final int vid;
  public final int chapterOrder;
  public final String chapterTitle;
  public final long textBytes;
  public final long imageBytes;
  public final int imageCount;
  /** The cid under the names CleanBookLambda reads (value: what a chapter row's click hands on). */
  public final int id;
  public final Integer value;

  public CustomCacheChapterItem(int cid, int aid, int vid, int chapterOrder, String chapterTitle, long textBytes, long imageBytes, int imageCount) {
    this.cid = cid;
    this.aid = aid;
    this.vid = vid;
    this.chapterOrder = chapterOrder;
    this.chapterTitle = chapterTitle;
    this.textBytes = textBytes;
    this.imageBytes = imageBytes;
    this.imageCount = imageCount;
    // Both extra fields are fixed to cid at construction and can never diverge from it.
    this.id = cid;
    this.value = cid;
  }

  @Override
  public final boolean equals(Object other) {
    // Returns true at once when both references are the same object, and otherwise compares the
    // fields one by one, with the title compared by content.
    return this == other || other instanceof CustomCacheChapterItem && this.cid == ((CustomCacheChapterItem) other).cid && this.aid == ((CustomCacheChapterItem) other).aid && this.vid == ((CustomCacheChapterItem) other).vid && this.chapterOrder == ((CustomCacheChapterItem) other).chapterOrder && this.chapterTitle.equals(((CustomCacheChapterItem) other).chapterTitle) && this.textBytes == ((CustomCacheChapterItem) other).textBytes && this.imageBytes == ((CustomCacheChapterItem) other).imageBytes && this.imageCount == ((CustomCacheChapterItem) other).imageCount;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with the multiply-by-31 chain, so items that equals
    // accepts always hash alike; int overflow simply wraps.
    return (((((((Integer.hashCode(this.cid) * 31 + Integer.hashCode(this.aid)) * 31 + Integer.hashCode(this.vid)) * 31 + Integer.hashCode(this.chapterOrder)) * 31 + this.chapterTitle.hashCode()) * 31 + Long.hashCode(this.textBytes)) * 31 + Long.hashCode(this.imageBytes)) * 31) + Integer.hashCode(this.imageCount);
  }

  @Override
  public final String toString() {
    return "CustomCacheChapterItem(cid=" + this.cid + ", aid=" + this.aid + ", vid=" + this.vid + ", chapterOrder=" + this.chapterOrder + ", chapterTitle=" + this.chapterTitle + ", textBytes=" + this.textBytes + ", imageBytes=" + this.imageBytes + ", imageCount=" + this.imageCount + ")";
  }
}
