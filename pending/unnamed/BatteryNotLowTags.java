/*
 * Holds the log tag for battery-not-low tracking, built by LogTags.tagWithPrefix.
 */
package unnamed;

public abstract class BatteryNotLowTags {
   public static final String TAG = LogTags.tagWithPrefix("BatteryNotLowTracker");
}
