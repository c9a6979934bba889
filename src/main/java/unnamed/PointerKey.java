package unnamed;

/** A pointer-input key that never changes (Compose code passes Unit), as PointerInputs.unitKey holds it. */
public final class PointerKey {
    public static final PointerKey UNIT = new PointerKey();

    private PointerKey() {
    }
}
