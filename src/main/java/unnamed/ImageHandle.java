package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** A decoded bitmap as a Compose ImageBitmap (asImageBitmap), as ReaderPageComposer keeps the paper's edge image. */
public final class ImageHandle {
    public final ImageBitmap image;

    public ImageHandle(Bitmap bitmap) {
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
