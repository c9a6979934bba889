/*
 * Fills a table indexed by z11$d ordinal with switch case numbers: ordinals 3, 4, 2, 5 and 6 get 1
 * through 5 in that order, and every other ordinal keeps 0.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

// Maps the enum's ordinals to the case labels of a switch over it.
public abstract class AdStateSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal has a slot.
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
