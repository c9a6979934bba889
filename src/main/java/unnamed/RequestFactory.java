/*
 * Builds a Compose Outline from a long id, layout direction and density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

public interface RequestFactory {
  androidx.compose.ui.graphics.Outline create(
      long requestId,
      LayoutDirection endpoint,
      Density density
  );
}
