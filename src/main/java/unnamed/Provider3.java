package unnamed;

/** A provider of one value (Dagger's Provider, as ScopedSingletonProvider and ReaderSession use it). */
public interface Provider3 {
    Object get();
}
