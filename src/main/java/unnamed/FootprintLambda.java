/*
 * Composes small text contents chosen by branch. Branches 0 and 1 null-check a ScopeHolder
 * receiver and show the same formatted string with count filled in. Branch 2 and any other value
 * render the text that an OptionItem receiver returns for count. Each path returns Unit and skips
 * its body when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.dalvalor.wenku8.R;
import kotlin.Unit;

public final class FootprintLambda implements ComposeFunction3 {
    /**
     * Set by the caller: 0 and 1 give the count label, any other value the option text.
     */
    public final byte branch;
    /**
     * Filled into the format string, or passed to OptionItem.valueFor.
     */
    public final int count;

    public FootprintLambda(int count, byte branch) {
        this.branch = branch;
        this.count = count;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        switch (branch) {
            case 0: {
                ScopeHolder scopeHolder = (ScopeHolder) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scopeHolder.getClass();
                // Body runs unless bit 4 is set with bit 0 clear, e.g. flags 16.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ActionListItem.show(AppUtils.getFormattedString(R.string.profile_footprint_open_bookmarks_format, new Object[]{count}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 27648, 237566);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScopeHolder scopeHolder = (ScopeHolder) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                scopeHolder.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String label = AppUtils.getFormattedString(R.string.profile_footprint_open_bookmarks_format, new Object[]{count}, composer);
                    ActionListItem.show(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 27648, 237566);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                OptionItem optionItem = (OptionItem) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Bits 1 and 2 clear mean the receiver's change state is still unknown; bit 3
                // picks changed or changedInstance, and the result adds 4 (changed) or 2 (same).
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(optionItem) : composer.changedInstance(optionItem)) ? 4 : 2;
                }
                // The mask 0x13 adds bit 1: flags 18 gives 18 & 0x13 = 18, so only an unchanged
                // receiver with bit 4 set and bit 0 clear leaves the body to be skipped.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    TextBlockRenderer.drawTextBlock(Float.NaN, 0.0f, 196656, 0L, composer, optionItem.valueFor(count), null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                OptionItem optionItem = (OptionItem) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Same change-bit derivation as branch 2, so both option paths behave alike.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(optionItem) : composer.changedInstance(optionItem)) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    TextBlockRenderer.drawTextBlock(Float.NaN, 0.0f, 196656, 0L, composer, optionItem.valueFor(count), null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
