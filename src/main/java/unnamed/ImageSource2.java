package unnamed;

import java.util.List;

/**
 * The page (or pair of pages) of the illustration viewer that is shown and saved: a single page (SinglePage, one
 * image URL or local path) or a two-page spread (ImageSpread). getImages() lists the page indices it covers.
 * Written from its callers (SaveImageToGallery, ImageMergeSaver, ArtbookThumbnailItem); the names ImageSource.File
 * and ImageSource2.DoublePage of those callers are SinglePage and ImageSpread.
 */
public sealed interface ImageSource2 permits ImageSource2.SinglePage, ImageSpread {
    List getImages();

    int getPrimaryImageIndex();

    final class SinglePage implements ImageSource2 {
        public final int pageIndex;
        public final String path;

        public SinglePage(int pageIndex, String path) {
            this.pageIndex = pageIndex;
            this.path = path;
        }

        @Override
        public List getImages() {
            return CollectionUtils.listOf(pageIndex);
        }

        @Override
        public int getPrimaryImageIndex() {
            return pageIndex;
        }
    }
}
