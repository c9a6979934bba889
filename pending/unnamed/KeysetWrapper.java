/*
 * Wraps a shaded protobuf d through the superclass constructor; a returns the inherited field a,
 * and clone delegates to d_3.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.d;

public final class KeysetWrapper extends n82 implements lb3 {
  public KeysetWrapper(d keys) {
    super(keys);
  }

  @Override
  public final d a() {
    return this.a;
  }

  @Override
  public final Object clone() {
    return d_3();
  }
}
