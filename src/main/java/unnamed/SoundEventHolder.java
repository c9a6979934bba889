package unnamed;

/** A focus move that ActionHandler kind 0 plays the focus sound for: kind is the focus direction (compose-ui's FocusDirection value). */
public class SoundEventHolder {
    public final byte kind;

    public SoundEventHolder(byte kind) {
        this.kind = kind;
    }
}
