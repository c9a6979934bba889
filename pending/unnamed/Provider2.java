package unnamed;

/**
 * Supplies an AppCoroutineScope each time provide is called.
 */
public interface Provider2 {
    AppCoroutineScope provide();
}
