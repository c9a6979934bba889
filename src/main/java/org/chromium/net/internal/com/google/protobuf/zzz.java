package org.chromium.net.internal.com.google.protobuf;

import java.io.IOException;

import unnamed.ValueText;

/**
 * Thrown when a {@link CodedOutputStream} is backed by a fixed size buffer that has run out of space.
 */
public final class zzz extends IOException {
  public zzz() {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.");
  }

  /**
   * Appends position, limit and requested length to the fixed message, and keeps the index
   * exception as the cause.
   */
  public zzz(long position, long limit, int length, IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
            + ValueText.buildLongString(position, "Pos: ", ", limit: ").append(limit).append(", len: ").append(length).toString(),
        cause);
  }

  public zzz(final String message, final Throwable cause) {
    super(message, cause);
  }
}
