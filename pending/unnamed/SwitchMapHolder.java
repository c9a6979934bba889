/*
 * Lookup table for switches over z11.d: the entry at an ordinal gives that constant's case label,
 * and entries left unset stay 0, which matches no label.
 */
package unnamed;

import ads_mobile_sdk.z11;

public abstract class SwitchMapHolder {
    // Maps z11.d ordinals to the case labels used by switches over that enum.
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11.d.values().length];

    static {
        try {
            // Ordinals 3, 4, 2, 5 and 6 receive labels 1 to 5 in that order, so ordinal 2 switches
            // to case 3.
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
