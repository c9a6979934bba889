/*
 * Lifecycle callback whose onStart defaults to a no-op; implementers must supply onResult.
 */
package unnamed;

public interface ResultCallbackHandler extends HostLifecycle {
    default void onStart() {
    }

    void onResult(ProgressSession progressSession);
}
