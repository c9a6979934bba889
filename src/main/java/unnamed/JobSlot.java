package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot that holds at most one running job (SuspendCaseLambda case 2; no other first-commit file names it): a new
 * job takes the previous one out of jobRef, hands it to its ProbeCoroutine, and is stored unless another job was
 * stored first.
 */
public final class JobSlot {
    public final AtomicReference jobRef = new AtomicReference();
}
