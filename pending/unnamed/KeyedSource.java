package unnamed;

/**
 * A coroutine scope that also exposes a key.
 */
public interface KeyedSource extends AppCoroutineScope {
    public abstract w21 getKey();
}
