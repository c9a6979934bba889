package unnamed;

/**
 * Start and end offsets depend on the endpoint passed in.
 */
public interface ScrollMetrics {
    float getEndOffset(Endpoint endPoint);

    float getLength();

    float getPosition();

    float getStartOffset(Endpoint endPoint);
}
