package unnamed;

/**
 * Forwards each provide() call to the wrapped Provider and returns its value unchanged.
 */
public final class DelegatingProvider implements Provider {
    public final Provider delegate;

    public DelegatingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ProvidedValue provide() {
        return this.delegate.provide();
    }
}
