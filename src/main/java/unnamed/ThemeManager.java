package unnamed;

/** Stand-in: the library object ActionDispatcher2's default case releases while it is attached to a window. */
public interface ThemeManager {
    boolean isAttachedToWindow();

    void release();
}
