package unnamed;

import com.google.android.gms.internal.consent_sdk.zzps;

import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes protobuf wire-format data to an {@link OutputStream} through a fixed-size buffer.
 */
public final class BufferedProtoWriter extends ProtoWriterBase {

  /**
   * useUnsafeWrites is fixed when the class loads, so every writer instance takes the same varint
   * path.
   */
  public static final Logger logger = Logger.getLogger(BufferedProtoWriter.class.getName());
  public static final boolean useUnsafeWrites = UnsafeUtil.hasUnsafe;
  public OutputWrapper wrapper;
  /**
   * The buffer limit used to limit the number of bytes written to the buffer. {@code limit ==
   * buffer.length}.
   */
  public final int limit;
  /** The backing byte array. */
  public final byte[] buffer;
  /** The underlying output stream. */
  public final OutputStream out;
  /** The current writing offset, relative to {@code buffer}. */
  public int position;

  /**
   * Negative sizes are rejected. Anything below 20 is raised to 20, because writeInt32Field and
   * the other tagged writers reserve up to 20 bytes. A smaller buffer could not make room even
   * after a flush.
   */
  public BufferedProtoWriter(OutputStream out, int bufferSize) {
    if (bufferSize < 0) {
      CoroutineErrors.illegalArgument("bufferSize must be >= 0");
      throw null;
    }
    int size = Math.max(bufferSize, 20);
    this.buffer = new byte[size];
    this.limit = size;
    if (out == null) {
      Assertions.nullPointer("out");
      throw null;
    }
    this.out = out;
  }

  /**
   * Size of a length-delimited string is the varint prefix plus the UTF-8 bytes. For example,
   * "héllo" encodes to 6 bytes, giving 1 + 6 = 7. Ill-formed UTF-16 is measured via getBytes, the
   * same fallback writeStringNoTag uses.
   */
  public static int computeStringSize(String value) {
    final int length;
    try {
      length = Utf8Encoder.encodedLength(value);
    } catch (Utf8EncodingException e) {
      byte[] bytes = value.getBytes(Charsets.UTF_8);
      return computeVarintSize(bytes.length) + bytes.length;
    }
    return computeVarintSize(length) + length;
  }

  public static int computeVarintSize(int value) {
    return FormatUtils.varintSizeBits(value, 9, 352) >>> 6;
  }

  public static int computeVarint64Size(long value) {
    return FormatUtils.varintSizeBits64(9, value, 640) >>> 6;
  }

  /** Writes the contents of the buffer to the underlying {@link OutputStream} and resets it. */
  public final void flushBuffer() {
    try {
      out.write(buffer, 0, position);
      position = 0;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Ensures that there are at least the given number of availableBytes for writing. If not, flush
   * the buffer.
   */
  public final void ensureSpace(int availableBytes) {
    // A flush only empties the buffer, so availableBytes must not exceed limit or the following
    // raw write overruns.
    int leftSize = limit - position;
    if (leftSize < availableBytes) {
      flushBuffer();
    }
  }

  /** Helper function to write a fixed32 in little-endian order. */
  public final void writeFixed32LittleEndian(final int value) {
    buffer[position] = (byte) value;
    buffer[position + 1] = (byte) (value >> 8);
    buffer[position + 2] = (byte) (value >> 16);
    buffer[position + 3] = (byte) (value >> 24);
    position += 4;
  }

  /** Helper function to write a fixed64 in little-endian order. */
  public final void writeFixed64LittleEndian(final long value) {
    buffer[position] = (byte) value;
    buffer[position + 1] = (byte) (value >> 8);
    buffer[position + 2] = (byte) (value >> 16);
    buffer[position + 3] = (byte) (value >> 24);
    buffer[position + 4] = (byte) (value >> 32);
    buffer[position + 5] = (byte) (value >> 40);
    buffer[position + 6] = (byte) (value >> 48);
    buffer[position + 7] = (byte) (value >> 56);
    position += 8;
  }

  /** Writes a varint-encoded 32-bit integer without checking for space. */
  public final void writeVarint32Raw(int value) {
    if (useUnsafeWrites) {
      while (true) {
        if ((value & ~0x7F) == 0) {
          UnsafeUtil.memory.putByte((byte) value, UnsafeUtil.arrayBaseOffset + position++, buffer);
          return;
        } else {
          UnsafeUtil.memory.putByte((byte) ((value & 0x7F) | 0x80), UnsafeUtil.arrayBaseOffset + position++, buffer);
          value >>>= 7;
        }
      }
    } else {
      while (true) {
        if ((value & ~0x7F) == 0) {
          buffer[position++] = (byte) value;
          return;
        } else {
          buffer[position++] = (byte) ((value & 0x7F) | 0x80);
          value >>>= 7;
        }
      }
    }
  }

  /** Writes a varint-encoded 64-bit integer without checking for space. */
  public final void writeVarint64Raw(long value) {
    if (useUnsafeWrites) {
      while (true) {
        if ((value & ~0x7FL) == 0) {
          UnsafeUtil.memory.putByte((byte) value, UnsafeUtil.arrayBaseOffset + position++, buffer);
          return;
        } else {
          UnsafeUtil.memory.putByte((byte) (((int) value & 0x7F) | 0x80), UnsafeUtil.arrayBaseOffset + position++, buffer);
          value >>>= 7;
        }
      }
    } else {
      while (true) {
        if ((value & ~0x7FL) == 0) {
          buffer[position++] = (byte) value;
          return;
        } else {
          buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
          value >>>= 7;
        }
      }
    }
  }

  public final void writeByteString(ByteStringPiece value) {
    writeVarint32(value.size());
    writeRawBytes(value.bytes, value.size());
  }

  public final void writeFixed32Field(int fieldNumber, int value) {
    // Tag is fieldNumber << 3 | 5, the protobuf fixed32 wire type. Field 2 gives tag 0x15.
    ensureSpace(14);
    int tag = (fieldNumber << 3) | 5;
    writeVarint32Raw(tag);
    writeFixed32LittleEndian(value);
  }

  public final void writeFixed32NoTag(int value) {
    ensureSpace(4);
    writeFixed32LittleEndian(value);
  }

  public final void writeFixed64Field(int fieldNumber, long value) {
    ensureSpace(18);
    // Wire type 1 marks fixed64.
    writeVarint32Raw((fieldNumber << 3) | 1);
    writeFixed64LittleEndian(value);
  }

  public final void writeFixed64NoTag(long value) {
    ensureSpace(8);
    writeFixed64LittleEndian(value);
  }

  public final void writeInt32Field(int fieldNumber, int value) {
    // Wire type 0. A negative int32 is sign-extended to 64 bits and takes 10 bytes, so the worst
    // case of 5 + 10 fits the 20 reserved.
    ensureSpace(20);
    writeVarint32Raw(fieldNumber << 3);
    if (value >= 0) {
      writeVarint32Raw(value);
    } else {
      writeVarint64Raw(value);
    }
  }

  public final void writeInt32NoTag(int value) {
    if (value >= 0) {
      writeVarint32(value);
    } else {
      writeVarint64(value);
    }
  }

  public final void writeStringNoTag(String value) {
    try {
      try {
        // Each UTF-16 char encodes to at most 3 UTF-8 bytes. For example, 100 chars needs at most
        // 300 bytes plus a 2-byte prefix, 302 in total.
        int maxEncodedSize = value.length() * 3;
        int maxLengthVarIntSize = computeVarintSize(maxEncodedSize);
        int maxTotalSize = maxLengthVarIntSize + maxEncodedSize;
        // Even an empty buffer could not hold the worst case, so encode into a separate array and
        // copy in pieces.
        if (maxTotalSize > limit) {
          // Encode to a temporary byte[] and then call through to
          // writeRawBytes()
          final byte[] encodedBytes = new byte[maxEncodedSize];
          int actualLength = Utf8Encoder.encode(value, encodedBytes, 0, encodedBytes.length);
          writeVarint32(actualLength);
          writeRawBytes(encodedBytes, actualLength);
          return;
        }
        // After this flush the worst case fits in one contiguous run of the buffer.
        if (maxTotalSize > limit - position) {
          // Flush the buffer to make enough space.
          flushBuffer();
        }
        int minLengthVarIntSize = computeVarintSize(value.length());
        int startPosition = position;
        try {
          int length;
          // When one byte per char and three bytes per char need the same prefix width, the prefix
          // width is known before encoding. For example, 40 chars gives 40 and 120, both 1-byte
          // varints. The string is then encoded straight after the reserved prefix.
          if (minLengthVarIntSize == maxLengthVarIntSize) {
            int stringStart = position + minLengthVarIntSize;
            position = stringStart;
            length = Utf8Encoder.encode(value, buffer, stringStart, limit - stringStart);
            // Since we reserved enough space for the length for the varint, the string was
            // written directly into place right after where the length should go. Now we have
            // to figure out how long it was. But if we don't have to re-write the length varint,
            // we don't have to flush() and shift the bytes.
            // Move position back to where it was, and write the actual varint.
            position = startPosition;
            // encode returned the end offset, so the byte count is end minus stringStart.
            writeVarint32Raw(length - minLengthVarIntSize - startPosition);
            // Restore position to the final offset now.
            position = length;
          } else {
            // The prefix width depends on the exact byte count, so it is measured before anything
            // is written.
            length = Utf8Encoder.encodedLength(value);
            writeVarint32Raw(length);
            position = Utf8Encoder.encode(value, buffer, position, length);
          }
        } catch (Utf8EncodingException e) {
          // Be extra careful and restore the original position for retrying the write with the
          // less-efficient path.
          position = startPosition;
          throw e;
        } catch (ArrayIndexOutOfBoundsException e) {
          throw new zzps(e);
        }
      } catch (Utf8EncodingException e) {
        // getBytes substitutes unpaired surrogates, so the written text differs from the input.
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
                "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        final byte[] bytes = value.getBytes(Charsets.UTF_8);
        try {
          int length = bytes.length;
          writeVarint32(length);
          writeRawBytes(bytes, length);
        } catch (IndexOutOfBoundsException ex) {
          throw new zzps(ex);
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public final void writeTag(int fieldNumber, int wireType) {
    writeVarint32(fieldNumber << 3 | wireType);
  }

  public final void writeUInt32Field(int fieldNumber, int value) {
    ensureSpace(20);
    writeVarint32Raw(fieldNumber << 3);
    writeVarint32Raw(value);
  }

  public final void writeVarint32(int value) {
    ensureSpace(5);
    writeVarint32Raw(value);
  }

  public final void writeUInt64Field(int fieldNumber, long value) {
    ensureSpace(20);
    writeVarint32Raw(fieldNumber << 3);
    writeVarint64Raw(value);
  }

  public final void writeVarint64(long value) {
    ensureSpace(10);
    writeVarint64Raw(value);
  }

  /** Write a byte array. */
  public final void writeRawBytes(final byte[] value, int length) {
    try {
      int numberOfBytesToWrite = length;
      int availableBuffer = limit - position;
      if (availableBuffer >= numberOfBytesToWrite) {
        // We have room in the current buffer.
        System.arraycopy(value, 0, buffer, position, numberOfBytesToWrite);
        position += numberOfBytesToWrite;
        return;
      }
      // Write extends past current buffer. Fill the rest of this buffer and
      // flush.
      System.arraycopy(value, 0, buffer, position, availableBuffer);
      // Buffer is full, flush
      position = limit;
      flushBuffer();
      numberOfBytesToWrite -= availableBuffer;
      // Now deal with the rest, starting at the beginning of the emptied buffer.
      if (numberOfBytesToWrite <= limit) {
        // Fits in new buffer.
        System.arraycopy(value, availableBuffer, buffer, 0, numberOfBytesToWrite);
        position = numberOfBytesToWrite;
      } else {
        // Write is very big. Let's do it all at once.
        out.write(value, availableBuffer, numberOfBytesToWrite);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
