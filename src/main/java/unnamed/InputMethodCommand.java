/*
 * Four input-method commands; StartInput and ShowKeyboard carry enabled true, and the other two
 * carry false.
 */
package unnamed;

public enum InputMethodCommand {

    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);

    public final boolean enabled;


    InputMethodCommand(boolean enabled) {
        this.enabled = enabled;
    }
}
