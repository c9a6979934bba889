/*
 * Two-argument callback whose kind picks the job. Kind 0 plays a focus-navigation sound effect on
 * an AudioPlayer target. Any other kind composes a list item that shows the target
 * ReadingFootprint's sanitized source text in corner brackets, styled with the theme's body
 * typography.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import android.os.Build;
import android.os.DeadObjectException;
import android.view.SoundEffectConstants;
import kotlin.Unit;

public final class ActionHandler implements SuspendFunction2 {
    public final byte kind;
    public final Object target;

    public ActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                byte eventKind = ((SoundEventHolder) first).kind;
                boolean flag = (Boolean) second;
                Integer direction = SoundEffectMapper.toConstant(eventKind);
                // A null mapping means the event kind has no focus direction, so nothing is
                // played.
                if (direction != null) {
                    int directionValue = direction;
                    int effect;
                    // From API 31 the effect lookup also takes the boolean argument. Older
                    // releases use the platform lookup by direction alone.
                    if (Build.VERSION.SDK_INT >= 31) {
                        effect = AudioSoundEffects.mapFocusDirection(directionValue, flag);
                    } else {
                        effect = SoundEffectConstants.getContantForFocusDirection(directionValue);
                    }

                    // A DeadObjectException from playing is caught and ignored, so the callback
                    // still returns Unit.
                    try {
                        // Lets the DeadObjectException handler below compile.
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        ((AudioPlayer) target).playSoundEffect(effect);
                    } catch (DeadObjectException e) {
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                // The expression (changedFlags & 3) != 2 tells shouldExecute whether inputs may
                // have changed. When it declines, the group is skipped.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // For example, a sanitized source of abc yields 「abc」.
                    String quoted = ValueText.concatThree("「", StringUtils.sanitize(((ReadingFootprint) target).source).toString(), "」");
                    TextStyle style = ((ThemeValues) composer.consume(ThemeKeys.THEME)).typography.body;
                    ActionListItem.draw(quoted, LazyListContentKt.padding(Modifier.Companion, 12.0F), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, style, composer, 48, 24960, 110588);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
