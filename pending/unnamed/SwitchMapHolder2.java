/*
 * Fills an int array indexed by z11$d ordinals when the class loads. Ordinals 3, 4, 2, 5 and 6 map
 * to labels 1 through 5 in that order, and every other ordinal stays 0, which matches no case.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

// Lookup table from enum ordinals to switch case labels.
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
