/*
 * Holds an image, a request and a throwable, and exposes the image and request as the pair's
 * primary and secondary sides. Equality and hashing cover all three fields.
 */
package unnamed;

public final class ErrorResult implements SourcePair {
    public final Image image;
    public final Request request;
    public final Throwable throwable;

    public ErrorResult(Image image, Request request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Image getPrimary() {
        return image;
    }

    @Override
    public final Request getSecondary() {
        return request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult other = (ErrorResult) obj;
                // Image and request are compared through ObjectsUtil.areEqual, while the throwable
                // is compared with its own equals.
                return ObjectsUtil.areEqual(image, other.image)
                        && ObjectsUtil.areEqual(request, other.request)
                        && throwable.equals(other.throwable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain, ((image * 31) + request) * 31 + throwable, where
        // a null image contributes 0.
        return throwable.hashCode() + ((request.hashCode() + ((image == null ? 0 : image.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + image + ", request=" + request + ", throwable=" + throwable + ")";
    }
}
