package unnamed;

import android.view.SoundEffectConstants;

/** Minified holder: SoundEffectConstants.getConstantForFocusDirection(direction, repeating), the sound of a focus move. */
public final class AudioSoundEffects {
    private AudioSoundEffects() {
    }

    public static int mapFocusDirection(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
