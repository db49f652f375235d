/*
 * Reads a byte stream from a DataReader while letting callers peek ahead without consuming it.
 * Peeked bytes sit in buffer with index 0 matching position; bufferOffset marks the peek position
 * inside them and bufferLength counts how many are held. Read, skip and readFully calls first
 * drain these buffered bytes through discardBufferedBytes, which shifts the rest down and resets
 * the peek offset. They then fetch any shortfall straight from the source via readFromSource. Peek
 * calls go through ensureBytes, which grows the buffer and fills it over the requested span.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    public final DataReader dataReader;
    public final long streamLength;
    public final byte[] scratchBuffer;
    public long position;
    public byte[] buffer;
    public int bufferLength;
    public int bufferOffset;

    static {
        ModuleRegistry.register("media3.extractor");
    }

    public BufferedExtractorInput(DataReader reader, long position, long length) {
        this.dataReader = reader;
        this.position = position;
        this.streamLength = length;
        this.buffer = new byte[65536];
        this.scratchBuffer = new byte[4096];
    }

    /**
     * Makes one source read into target at offset + bytesAlreadyRead, for at most length -
     * bytesAlreadyRead bytes, and returns the new running total so callers can loop until it
     * reaches their goal. End of input gives -1 only when nothing was read yet and allowEndOfInput
     * is set; otherwise it throws EOFException. Thread.interrupted also clears the interrupt flag
     * before InterruptedIOException is thrown.
     */
    public int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        } else {
            int c = this.dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (c == -1) {
                if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                    throw new EOFException();
                } else {
                    return -1;
                }
            } else {
                return bytesAlreadyRead + c;
            }
        }
    }

    @Override
    public void resetPeekPosition() {
        this.bufferOffset = 0;
    }

    @Override
    public void advancePeek(int length) throws IOException {
        this.ensureBytes(length, false);
    }

    @Override
    public int readAtMost(byte[] target, int targetOffset, int length) throws IOException {
        this.ensureBufferCapacity(length);
        int remainingBytes = bufferLength - bufferOffset;
        int bytesRead;
        if (remainingBytes == 0) {
            bytesRead = this.readFromSource(this.buffer, this.bufferOffset, length, 0, true);
            if (bytesRead == -1) {
                return -1;
            }
            this.bufferLength += bytesRead;
        } else {
            bytesRead = Math.min(length, remainingBytes);
        }
        System.arraycopy(this.buffer, this.bufferOffset, target, targetOffset, bytesRead);
        this.bufferOffset += bytesRead;
        return bytesRead;
    }

    @Override
    public void readFully(byte[] target, int targetOffset, int length) throws IOException {
        this.readFullyAllowingEof(target, targetOffset, length, false);
    }

    @Override
    public boolean readFullyAllowingEof(byte[] target, int targetOffset, int length, boolean allowEndOfInput) throws IOException {
        int totalBytesRead;
        if (this.bufferLength == 0) {
            totalBytesRead = 0;
        } else {
            totalBytesRead = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, targetOffset, totalBytesRead);
            this.discardBufferedBytes(totalBytesRead);
        }
        for (; totalBytesRead < length && totalBytesRead != -1; totalBytesRead = this.readFromSource(target, targetOffset, length, totalBytesRead, allowEndOfInput)) {}
        if (totalBytesRead != -1) {
            this.position += (long) totalBytesRead;
        }
        return totalBytesRead != -1;
    }

    @Override
    public int read(byte[] target, int targetOffset, int length) throws IOException {
        int totalBytesRead = 0;
        if (this.bufferLength != 0) {
            totalBytesRead = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, targetOffset, totalBytesRead);
            this.discardBufferedBytes(totalBytesRead);
        }
        if (totalBytesRead == 0) {
            totalBytesRead = this.readFromSource(target, targetOffset, length, 0, true);
        }
        if (totalBytesRead != -1) {
            this.position += (long) totalBytesRead;
        }
        return totalBytesRead;
    }

    @Override
    public void peekFully(byte[] target, int targetOffset, int length) throws IOException {
        this.peekFullyAllowingEof(target, targetOffset, length, false);
    }

    @Override
    public boolean peekFullyAllowingEof(byte[] target, int targetOffset, int length, boolean allowEndOfInput) throws IOException {
        if (!this.ensureBytes(length, allowEndOfInput)) {
            return false;
        }
        // ensureBytes has already moved bufferOffset past the span, so the copy starts length
        // bytes back from it.
        System.arraycopy(this.buffer, bufferOffset - length, target, targetOffset, length);
        return true;
    }

    @Override
    public void skipFully(int length) throws IOException {
        this.skipAllowingEof(length, false);
    }

    @Override
    public int readSingleByte() throws IOException {
        int bytesRead = Math.min(bufferLength, 1);
        discardBufferedBytes(bytesRead);
        if (bytesRead == 0) {
            bytesRead = this.readFromSource(this.scratchBuffer, 0, Math.min(1, 4096), 0, true);
        }
        if (bytesRead != -1) {
            position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public boolean skipAllowingEof(int length, boolean allowEndOfInput) throws IOException {
        int totalBytesSkipped = Math.min(bufferLength, length);
        discardBufferedBytes(totalBytesSkipped);
        // Passing -totalBytesSkipped as the offset cancels the running total inside
        // readFromSource, so each pass writes to scratchBuffer from index 0 and asks for at most
        // 4096 bytes. For a 10000-byte skip with nothing buffered, the passes request 4096, 4096
        // and 1808 bytes.
        for (; totalBytesSkipped < length && totalBytesSkipped != -1; totalBytesSkipped = readFromSource(scratchBuffer, -totalBytesSkipped, Math.min(length, totalBytesSkipped + 4096), totalBytesSkipped, allowEndOfInput)) {
        }
        if (totalBytesSkipped != -1) {
            position += totalBytesSkipped;
        }
        return totalBytesSkipped != -1;
    }

    @Override
    public long getPeekPosition() {
        return this.position + bufferOffset;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    /**
     * Reads into the buffer until length bytes lie past the peek offset, then moves the offset
     * over them. It returns false only when nothing was buffered past the offset, the source has
     * ended, and allowEndOfInput is set. A partial fill followed by end of input throws
     * EOFException.
     */
    public boolean ensureBytes(int length, boolean allowEndOfInput) throws IOException {
        this.ensureBufferCapacity(length);
        int remainingBytes = bufferLength - bufferOffset;
        while (remainingBytes < length) {
            remainingBytes = this.readFromSource(this.buffer, this.bufferOffset, length, remainingBytes, allowEndOfInput);
            if (remainingBytes == -1) {
                return false;
            }
            this.bufferLength = this.bufferOffset + remainingBytes;
        }
        bufferOffset += length;
        return true;
    }

    public void ensureBufferCapacity(int length) {
        int requiredLength = this.bufferOffset + length;
        int currentLength = this.buffer.length;
        if (requiredLength > currentLength) {
            String deviceDescription = ConstantsHolder.DEVICE_DESCRIPTION;
            // The new size is at least 65536 past the need, or double the old size when that is
            // larger, with doubling capped at 524288 past the need. With a 65536-byte buffer,
            // offset 60000 and length 10000, the need is 70000 and the size is max(135536, 131072)
            // = 135536.
            int newLength = Math.max(65536 + requiredLength, Math.min(currentLength + currentLength, requiredLength + 524288));
            this.buffer = Arrays.copyOf(this.buffer, newLength);
        }
    }

    /**
     * Shifts the bytes left after the first bytesConsumed down to index 0 and resets the peek
     * offset, since the caller moves position by that many. A 1000000-byte buffer left holding
     * 400000 bytes is swapped for one of 465536 bytes.
     */
    public void discardBufferedBytes(int bytesConsumed) {
        bufferLength -= bytesConsumed;
        bufferOffset = 0;
        byte[] oldBuffer = this.buffer;
        byte[] bufferToUse = oldBuffer;
        // Shrink the buffer when it holds far more space than the remaining data needs
        if (this.bufferLength < oldBuffer.length - 524288) {
            bufferToUse = new byte[this.bufferLength + 65536];
        }
        System.arraycopy(oldBuffer, bytesConsumed, bufferToUse, 0, this.bufferLength);
        this.buffer = bufferToUse;
    }
}
