package unnamed;

/**
 * The container's builders as the image loader takes them (kind 18 the memory cache, 19 the disk cache, 21 the
 * cache folder, 22 the image client DohResolver): the same builders as ServiceFactory's cases of that number.
 */
public final class ContainerLambda implements Action {
    public final ApiProvider owner;
    public final byte kind;

    public ContainerLambda(ApiProvider owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ServiceFactory(owner, kind).invoke();
    }
}
