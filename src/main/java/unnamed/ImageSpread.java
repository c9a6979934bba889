/*
 * Value type for a two-page spread, holding two image indices used for selection, two side URLs
 * and two side indices. The selection indices are also packed into the list that getImages
 * returns. Callers test that list with contains to see whether an image belongs to this spread.
 */
package unnamed;

import java.util.List;

public final class ImageSpread implements ImageSource2
{
    public final int primaryImageIndex;
    public final int secondaryImageIndex;
    public final String leftImageUrl;
    public final String rightImageUrl;
    public final int leftImageIndex;
    public final int rightImageIndex;
    public final List images;
    
    public ImageSpread(final int primaryImageIndex, final int secondaryImageIndex, final int leftImageIndex, final int rightImageIndex, final String leftImageUrl, final String rightImageUrl) {
        // Null URLs are rejected here with NullPointerException before any field is set.
        leftImageUrl.getClass();
        rightImageUrl.getClass();
        this.primaryImageIndex = primaryImageIndex;
        this.secondaryImageIndex = secondaryImageIndex;
        this.leftImageUrl = leftImageUrl;
        this.rightImageUrl = rightImageUrl;
        this.leftImageIndex = leftImageIndex;
        this.rightImageIndex = rightImageIndex;
        // Built once; e.g. indices 4 and 5 give [4, 5]. It is derived from the first two fields,
        // so equals and hashCode leave it out.
        this.images = CollectionUtils.asList(new Integer[] { primaryImageIndex, secondaryImageIndex });
    }
    
    @Override
    public final List getImages() {
        return this.images;
    }
    
    @Override
    public final int getPrimaryImageIndex() {
        return this.primaryImageIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSpread)) {
            return false;
        }
        final ImageSpread imageSpread = (ImageSpread)o;
        return this.primaryImageIndex == imageSpread.primaryImageIndex && this.secondaryImageIndex == imageSpread.secondaryImageIndex && ObjectsUtil.equals(this.leftImageUrl, imageSpread.leftImageUrl) && ObjectsUtil.equals(this.rightImageUrl, imageSpread.rightImageUrl) && this.leftImageIndex == imageSpread.leftImageIndex && this.rightImageIndex == imageSpread.rightImageIndex;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, with multiplier 31, then
        // adds the hash of the last index.
        return Integer.hashCode(this.rightImageIndex) + ValueText.combineIntHash(this.leftImageIndex, ValueText.combineStringHash(ValueText.combineStringHash(ValueText.combineIntHash(this.secondaryImageIndex, Integer.hashCode(this.primaryImageIndex) * 31, 31), 31, this.leftImageUrl), 31, this.rightImageUrl), 31);
    }
    
    @Override
    public final String toString() {
        // The printed name is DoubleSpread, not the class name.
        final StringBuilder intPairString = ValueText.buildIntPairString(this.primaryImageIndex, this.secondaryImageIndex, "DoubleSpread(primaryImageIndex=", ", secondaryImageIndex=", ", leftImageUrl=");
        ValueText.appendFourToBuilder(intPairString, this.leftImageUrl, ", rightImageUrl=", this.rightImageUrl, ", leftImageIndex=");
        intPairString.append(this.leftImageIndex);
        intPairString.append(", rightImageIndex=");
        intPairString.append(this.rightImageIndex);
        intPairString.append(")");
        return intPairString.toString();
    }
}
