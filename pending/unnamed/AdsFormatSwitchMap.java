/*
 * Holds a table that maps z11$d ordinals to small case numbers, so a switch can branch on the
 * table entry.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

public abstract class AdsFormatSwitchMap {
    /**
     * There is one slot per z11$d constant. The static block sets ordinals 3, 4, 2, 5 and 6 to
     * cases 1 through 5; any other ordinal stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
