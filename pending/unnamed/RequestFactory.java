package unnamed;

/**
 * Builds the request result for one request id, endpoint and density.
 */
public interface RequestFactory {
  androidx.compose.ui.graphics.Outline create(
      long requestId,
      Endpoint endpoint,
      Density density
  );
}
