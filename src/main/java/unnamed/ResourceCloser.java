package unnamed;

/** A resource a coroutine closes when it is done with it (SuspendCaseLambda case 16). */
public interface ResourceCloser extends AutoCloseable {
    static void close(ResourceCloser resource) throws Exception {
        resource.close();
    }
}
