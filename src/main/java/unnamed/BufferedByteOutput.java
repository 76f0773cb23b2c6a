package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Scalar puts go through an 8-byte little-endian scratch buffer and are then written raw. For
 * example, putInt(1) writes 01 00 00 00.
 */
public abstract class BufferedByteOutput extends AbstractDataSink {

    /**
     * Eight bytes fit the largest scalar, a long.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    /**
     * Writes {@code data} to the output.
     */
    public abstract void writeRaw(byte[] data, int offset, int length);

    @Override
    public DataSink putBytes(byte[] value, int offset, int length) {
        // Rejects a range that falls outside value before anything is written.
        Checks.checkPositionIndexes(offset, offset + length, value.length);
        writeRaw(value, offset, length);
        return this;
    }

    @Override
    public DataSink putBytes(byte[] value) {
        Checks.checkNotNull(value);
        writeBytes(value);
        return this;
    }

    @Override
    public DataSink putChar(char value) {
        buffer.putChar(value);
        // Writes two bytes, low byte first, so 'A' becomes 41 00.
        return flushBuffer(2);
    }

    /**
     * Writes the first byteCount scratch bytes. The buffer is cleared even if writeRaw throws, so
     * the next put starts at index 0.
     */
    public final DataSink flushBuffer(int byteCount) {
        try {
            writeRaw(buffer.array(), 0, byteCount);
        } finally {
            BufferCompat.clear(buffer);
        }
        return this;
    }

    /**
     * Writes all of the bytes from the ByteBuffer to the output.
     */
    public void writeBuffer(ByteBuffer value) {
        // An array-backed buffer is written in one call from arrayOffset + position. Otherwise
        // bytes are read one at a time. Either way the buffer ends fully consumed, with position
        // at limit.
        if (value.hasArray()) {
            writeRaw(
                    value.array(), value.arrayOffset() + value.position(), value.remaining());
            // Always set the position to the limit since we're assuming we wrote all the bytes
            // in the buffer
            BufferCompat.position(value, value.limit());
        } else {
            for (int remaining = value.remaining(); remaining > 0; remaining--) {
                writeByte(value.get());
            }
        }
    }

    @Override
    public DataSink putInt(int value) {
        buffer.putInt(value);
        return flushBuffer(4);
    }

    @Override
    public DataSink putLong(long value) {
        buffer.putLong(value);
        return flushBuffer(8);
    }

    @Override
    public DataSink putBuffer(ByteBuffer value) {
        writeBuffer(value);
        return this;
    }

    /**
     * Writes the specified byte to the output stream.
     */
    public abstract void writeByte(byte value);

    public void writeBytes(byte[] value) {
        writeRaw(value, 0, value.length);
    }
}
