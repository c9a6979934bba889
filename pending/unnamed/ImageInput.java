/*
 * Keys an image load by loader, request and an equality delegate, letting the delegate decide when
 * two requests count as the same model.
 */
package unnamed;

public final class ImageInput {
    public final LoaderInstance imageLoader;
    public final Request request;
    public final ModelEquality modelEqualityDelegate;

    public ImageInput(LoaderInstance imageLoader, Request request, ModelEquality modelEquality) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEquality;
    }

    /**
     * Combines the loader hash, the delegate hash and the delegate's hash of the request with
     * factor 31. This matches equals, which compares loaders by identity, delegates by equality
     * and requests through the delegate.
     */
    @Override
    public final int hashCode() {
        return this.modelEqualityDelegate.hashOf(this.request) + ((this.modelEqualityDelegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ImageInput) && this.imageLoader == ((ImageInput) obj).imageLoader && ObjectsUtil.areEqual(this.modelEqualityDelegate, ((ImageInput) obj).modelEqualityDelegate) && this.modelEqualityDelegate.areEqual(this.request, ((ImageInput) obj).request));
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
    }
}
