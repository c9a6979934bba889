package unnamed;

import sun.misc.Unsafe;

/*
 * The following code presents a specialised implementation of lock-free queue.
 */
public class LockFreeQueue {
  /**
   * Offset of _cur$volatile for the Unsafe reads and CAS calls. Renaming that field makes class
   * initialization fail.
   */
  public static final long curOffset;

  static {
    try {
      curOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private volatile Object _cur$volatile = new LockFreeNode(8, false);

  /*
   * Adds a task to this queue. It returns 'false' if the queue is closed.
   */
  public final boolean addTask(Runnable runnable) {
    while (true) {
      Unsafe unsafe = UnsafeHolder.unsafe;
      long offset = LockFreeQueue.curOffset;
      LockFreeNode cur = (LockFreeNode) unsafe.getObjectVolatile(this, offset);
      // 0 means added and 2 means closed, giving false. 1 swaps in a copy; any other code retries.
      int result = cur.addLast(runnable);
      if (result == 0) {
        return true;
      }
      if (result != 1) {
        if (result != 2) {
          continue;
        }
        return false;
      }
      // Result 1: replace the current node with its copy and retry.
      LockFreeNode curNext = cur.copy();
      // Spins until the CAS succeeds or another thread has replaced cur. Either way the outer loop
      // re-reads the current node.
      while (!UnsafeHolder.unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, cur, curNext)
          && UnsafeHolder.unsafe.getObjectVolatile(this, offset) == cur) {}
    }
  }

  /*
   * Closes this queue.
   */
  public final void close() {
    while (true) {
      Unsafe unsafe = UnsafeHolder.unsafe;
      long offset = LockFreeQueue.curOffset;
      LockFreeNode cur = (LockFreeNode) unsafe.getObjectVolatile(this, offset);
      // close marks the node closed and is true once it is (or already was); a frozen node gives
      // false, and the loop moves on to its copy.
      if (cur.close()) {
        return;
      }
      LockFreeNode curNext = cur.copy();
      while (!UnsafeHolder.unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, cur, curNext)
          && UnsafeHolder.unsafe.getObjectVolatile(this, offset) == cur) {}
    }
  }

  /*
   * Returns the number of elements in this queue.
   */
  public final int size() {
    LockFreeNode cur = (LockFreeNode) UnsafeHolder.unsafe.getObjectVolatile(this, curOffset);
    long state = UnsafeHolder.unsafe.getLongVolatile(cur, LockFreeNode.stateOffset);
    // The state packs the tail index in bits 30..59 and the head index in bits 0..29.
    return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
  }

  /*
   * Removes and returns the first element of this queue.
   */
  public final Object poll() {
    while (true) {
      Unsafe unsafe = UnsafeHolder.unsafe;
      long offset = LockFreeQueue.curOffset;
      LockFreeNode cur = (LockFreeNode) unsafe.getObjectVolatile(this, offset);
      Object removeFirst = cur.removeFirst();
      // EMPTY is a sentinel, never returned. It makes this loop swap in a copy and retry.
      if (removeFirst != LockFreeNode.EMPTY) {
        return removeFirst;
      }
      LockFreeNode curNext = cur.copy();
      while (!UnsafeHolder.unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, cur, curNext)
          && UnsafeHolder.unsafe.getObjectVolatile(this, offset) == cur) {}
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
