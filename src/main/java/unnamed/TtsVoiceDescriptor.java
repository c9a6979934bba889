/*
 * Immutable value describing a text-to-speech voice, with equality, hashing and text form all
 * built from its six fields.
 */
package unnamed;

public final class TtsVoiceDescriptor {
    public final String name;
    public final String displayLabel;
    public final String localeTag;
    public final boolean isNetworkRequired;
    public final boolean isChinese;
    public final int qualityScore;

    /**
     * Argument order differs from field order: qualityScore comes first here.
     */
    public TtsVoiceDescriptor(int qualityScore, String name, String displayLabel, String localeTag, boolean isNetworkRequired, boolean isChinese) {
        this.name = name;
        this.displayLabel = displayLabel;
        this.localeTag = localeTag;
        this.isNetworkRequired = isNetworkRequired;
        this.isChinese = isChinese;
        this.qualityScore = qualityScore;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a
        // TtsVoiceDescriptor with all six fields equal, using equals for the strings and == for
        // the rest.
        if (this != other) {
            if (other instanceof TtsVoiceDescriptor) {
                TtsVoiceDescriptor descriptor = (TtsVoiceDescriptor) other;
                // This side's string fields are dereferenced, so a descriptor holding a null name,
                // label or locale throws NullPointerException here.
                if (this.name.equals(descriptor.name) && this.displayLabel.equals(descriptor.displayLabel) && this.localeTag.equals(descriptor.localeTag) && this.isNetworkRequired == descriptor.isNetworkRequired && this.isChinese == descriptor.isChinese && this.qualityScore == descriptor.qualityScore) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts with the name's hash times 31, then folds in the label, locale and both flags
        // through helpers with factor 31, and adds qualityScore last. Every field that equals
        // compares goes in, so equal descriptors hash alike.
        return Integer.hashCode(this.qualityScore) + ProgressReleaser.combineBoolean(ProgressReleaser.combineBoolean(ValueText.combineStringHash(ValueText.combineStringHash(this.name.hashCode() * 31, 31, this.displayLabel), 31, this.localeTag), 31, this.isNetworkRequired), 31, this.isChinese);
    }

    @Override
    public final String toString() {
        // Produces TtsVoiceDescriptor(name=..., displayLabel=..., localeTag=...,
        // isNetworkRequired=..., isChinese=..., qualityScore=...).
        StringBuilder builder = ValueText.concatFour("TtsVoiceDescriptor(name=", this.name, ", displayLabel=", this.displayLabel, ", localeTag=");
        builder.append(this.localeTag);
        builder.append(", isNetworkRequired=");
        builder.append(this.isNetworkRequired);
        builder.append(", isChinese=");
        builder.append(this.isChinese);
        builder.append(", qualityScore=");
        builder.append(this.qualityScore);
        builder.append(")");
        return builder.toString();
    }
}
