package unnamed;

import coil3.ImageLoader;

/** What MainScreenContent's cover preload uses: the app's Coil image loader (SingletonImageLoader). */
public final class ImagePreloader {
    public final ImageLoader imageLoader;

    public ImagePreloader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
