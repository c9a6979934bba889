package unnamed;

public interface LayoutDirectionScope extends ef1 {
    Endpoint getLayoutDirection();

    default boolean supportsFallbackDirection() {
        return false;
    }
}
