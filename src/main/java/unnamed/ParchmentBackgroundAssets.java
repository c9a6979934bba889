/*
 * Value object pairing a tiling shader brush with an optional vignette bitmap.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ShaderBrush;

public class ParchmentBackgroundAssets {

    public final ShaderBrush tileShaderBrush;
    public final ImageBitmap edgeVignetteBitmap;

    public ParchmentBackgroundAssets(ShaderBrush tileBrush, ImageBitmap vignetteBitmap) {
        this.tileShaderBrush = tileBrush;
        this.edgeVignetteBitmap = vignetteBitmap;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParchmentBackgroundAssets)) return false;
        ParchmentBackgroundAssets that = (ParchmentBackgroundAssets) other;
        // The brush is compared by identity, not equals, while the bitmap goes through
        // ObjectsUtil.equal, so two distinct brush objects make the assets unequal.
        return this.tileShaderBrush == that.tileShaderBrush &&
               ObjectsUtil.equal(this.edgeVignetteBitmap, that.edgeVignetteBitmap);
    }

    public int hashCode() {
        // tileShaderBrush must be non-null here, while a null bitmap hashes as 0.
        int result = tileShaderBrush.hashCode();
        result = 31 * result + (edgeVignetteBitmap == null ? 0 : edgeVignetteBitmap.hashCode());
        return result;
    }

    public String toString() {
        // The printed name is ReaderParchmentBackgroundAssets, not the class name.
        StringBuilder sb = new StringBuilder("ReaderParchmentBackgroundAssets(tileShaderBrush=");
        sb.append(tileShaderBrush).append(", edgeVignetteBitmap=").append(edgeVignetteBitmap).append(")");
        return sb.toString();
    }
}
