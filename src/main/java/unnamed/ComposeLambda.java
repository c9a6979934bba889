/*
 * Composable content lambda whose id picks one of two bodies: 0 shows an ActionListItem labelled
 * with state.label plus "x", and any other id shows a settings section with a timer icon, the
 * title "定时关闭" and a colour taken from the theme's colour scheme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final byte id;
    public final ComposeState state;

    public ComposeLambda(ComposeState state, byte v) {
        this.id = v;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        ComposeState state = this.state;
        if (b == 0) {
            Composer composer = (Composer) p1;
            int changed = ((Integer) p2).intValue();
            // When the low two bits of changed equal 2 and the composer allows skipping, the body
            // is skipped, and skipToGroupEnd keeps the composition in step.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ActionListItem.show(state.label + "x", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 27648, 237566);
                return unit;
            }
            composer.skipToGroupEnd();
            return unit;
        }
        Composer composer2 = (Composer) p1;
        int changed2 = ((Integer) p2).intValue();
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            ug2 timerIcon = mb1.K();
            long timerColor;
            // A timer at or below zero that has not finished uses defaultValue; every other case,
            // such as remaining 0 with finished true, uses activeValue.
            if (state.remaining <= 0 && !state.finished) {
                composer2.startReplaceGroup(-2055278407);
                timerColor = ((ThemeValues) composer2.consume(ThemeKeys.colorSchemeKey)).colorScheme.defaultValue;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2055396734);
                timerColor = ((ThemeValues) composer2.consume(ThemeKeys.colorSchemeKey)).colorScheme.activeValue;
                composer2.endReplaceGroup();
            }
            SettingsSectionKt.settingsSection(timerIcon, "定时关闭", null, timerColor, composer2, 48, 4);
            return unit;
        }
        composer2.skipToGroupEnd();
        return unit;
    }
}
