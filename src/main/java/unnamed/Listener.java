package unnamed;

/**
 * An object of callbacks MainScreenContent takes (navController) and hands to the scaffold; the settings composables
 * in pending/ read callbacks of it (onSelected, onAudioFocusChange, onFollowPageChange). None of them is known yet;
 * the root passes null for now.
 */
public class Listener {
    /** ActionTask's default case hands it a selected index. */
    public kotlin.jvm.functions.Function1 onSelected;
}
