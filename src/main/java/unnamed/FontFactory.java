package unnamed;

import android.graphics.Typeface;

public interface FontFactory {
    /**
     * Implementations receive the original typeface along with the requested name, size and
     * weight.
     */
    FontResult createFont(String name,
                          float size,
                          int weight,
                          Typeface original);
}
