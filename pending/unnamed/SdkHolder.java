/*
 * Immutable holder for one ads_mobile_sdk.sh2 reference, set at construction.
 */
package unnamed;

public final class SdkHolder {
    public final    ads_mobile_sdk.sh2 source;

    public SdkHolder(ads_mobile_sdk.sh2 source) {
        this.source = source;
    }
}
