package unnamed;

// Reads bits from a NAL unit buffer, skipping emulation prevention bytes (0x00 0x00 0x03).
public final class BitReader {

    public byte[] data;
    public int limit;
    /**
     * start is the first byte of the unit. An emulation byte is never looked for before start + 2.
     */
    public int start;
    public int bitPos;
    public int bytePos;

    /**
     * offset and limit are absolute indices into data, and limit is exclusive. When secured is 1,
     * state checks go through Checks; otherwise they go through Assertions.
     */
    public BitReader(final byte[] data, final int offset, final int limit, final byte secured) {

        switch (secured) {

            case 1 : {

                this.data = data;
                this.start = offset;
                this.bytePos = offset;
                this.limit = limit;
                bitPos = 0;
                checkBoundsAndThrow();
                break;
            }
            default : {

                this.data = data;
                this.start = offset;
                this.bytePos = offset;
                this.limit = limit;
                bitPos = 0;
                checkInvariant();
            }
        }
    }

    /**
     * Invariant: 0 <= bytePos < limit, or bytePos == limit with bitPos 0, meaning exactly at the
     * end.
     */
    public void checkBoundsAndThrow() {

        boolean                     invariantSatisfied = false;
        if (bytePos >= 0) {

            if (!(bytePos < limit)) {

                if (bytePos == limit && bitPos == 0) {

                    invariantSatisfied = true;

                }

            } else {

                invariantSatisfied = true;
            }
        }

        Checks.checkState(invariantSatisfied);
    }

    // Returns true if there are at least numBits bits remaining.

    public boolean hasBits(final int numBits) {

        int copiedLimit = limit;
        int tempByteOffset = bytePos;
        int tempBitOffset = bitPos;

        // Advance byte position by stepping bits at a time to account for emulation check.

        tempByteOffset += (numBits / 8);
        // This adds numBits % 8. For example, with bitPos 4 and numBits 13, the result is +1 byte
        // and bitPos 9, which carries to +2 bytes and bitPos 1.
        tempBitOffset +=  numBits - (numBits / 8) * 8;
        if (tempBitOffset > 7) {

            tempByteOffset++;
            tempBitOffset -= 8;
        }

        // Together with the loop's i++, this jumps three bytes. A new 0x03 needs two fresh zero
        // bytes after this one, so it cannot come before i + 3.
        for (int i = bytePos + 1; i <= tempByteOffset && tempByteOffset <= copiedLimit; i++) {

            if (isEmulationPrevention(i)) {

                // Skip two bytes as the emulation prevention byte will be discarded.

                tempByteOffset++;
                i += 2;
            }
        }

        // The byte offset may exceed limit, check if it equals limit and all the remaining bits are zero.

        return tempByteOffset < copiedLimit || tempByteOffset == copiedLimit && tempBitOffset == 0;
    }
    // Returns whether a complete exp-Golomb-coded number can be read from the current position.
    public boolean hasExpGolombCode() {

        // Store the position and bit offset.

        int savedBytePosition = bytePos;
        int savedBitPosition = bitPos;

        // Count leading zeros.

        int leadingZeros = 0;
        // The count stops at limit so that it never reads data[limit].
        while (bytePos < limit && !readBit()) {

            leadingZeros++;
        }

        boolean reachedLimit = bytePos == limit;

        // Reset the position and bit offset.

        bytePos = savedBytePosition;
        bitPos = savedBitPosition;

        // Check whether there are at least (2 * leading zeros + 1) bits for the code.

        return !reachedLimit && hasBits(leadingZeros * 2 + 1);
    }

    public boolean readBit() {

        // Bits are read most significant first: bitPos 0 selects the 0x80 bit.
        boolean returnValue = (data[bytePos] & (0x80 >> bitPos)) != 0;
        skipBit();
        return returnValue;
    }

    // Reads up to 32 bits and returns them as an int.
    public int readBits(final int numBits) {

        // For example, with bitPos 3 and numBits 10, bitPos becomes 13. One loop pass shifts that
        // byte left by 5, then the top 5 bits of the next byte are added.
        this.bitPos += numBits;

        int                     builder = 0;

        while (bitPos > 8) {

            bitPos -= 8;
            builder |= (data[bytePos] & 0xFF) << bitPos;
            bytePos   += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }

        int                     value  = (data[bytePos] & 0xFF) >> (8 - bitPos);
        // The mask keeps only the low numBits bits, which drops bits of the first byte that were
        // read before bitPos. The exp-Golomb callers skip this call when n is 0.
        int                     answer = (builder | value) & (0xFFFFFFFF >>> (32 - numBits));

        // If the read ended exactly on a byte boundary, move on to the next byte, skipping an
        // emulation byte if there is one.
        if (bitPos == 8) {

            bitPos = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;

        }

        checkInvariant();
        return answer;
    }
    public int readSignedExpGolomb() {

        int      leadingZeros = 0;
        // This loop does not check limit. Call hasExpGolombCode first.
        while (!readBit()) {

            leadingZeros++;
        }

        // The value is 2^n - 1 plus the next n bits. For example, "00111" has n = 2 and gives 3 +
        // 3 = 6.
        int       x = (1 << leadingZeros) - 1;
        x        += leadingZeros > 0 ? readBits(leadingZeros) : 0;

        // The values map to 0, 1, -1, 2, -2, …: 0→0, 1→1, 2→-1, 3→2, 4→-2.
        if (x % 2 == 0) {

            return -((x + 1) / 2);

        }

        return (x + 1) / 2;
    }

    public int readUnsignedExpGolomb() {
        int      leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }

        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }
    /**
     * This reads through readBoolean and readBitsChecked, so its bounds are checked by
     * Checks.
     */
    public int readUnsignedExpGolombChecked() {
        int                     leadingZeros = 0;
        while (!readBoolean()) {

            leadingZeros++;
        }

        int                     result = (1 << leadingZeros) - 1;
        result += leadingZeros > 0 ? readBitsChecked(leadingZeros) : 0;

        return result;
    }

    public boolean isEmulationPrevention(final int i) {

        int copiedStart = start;
        int copiedLimit = limit;
        byte[] copiedData = data;

        // Conditions to check whether there is a new emulation prevention byte.

        return copiedStart + 2 <= i && i < copiedLimit && copiedData[i] == 3 && copiedData[i - 2] == 0 && copiedData[i - 1] == 0;
    }

    public void skipBit() {

        bitPos++;
        if (bitPos == 8) {

            bitPos = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;

        }

        checkInvariant();
    }

    public void checkInvariant() {

        boolean invariantSatisfied = false;
        if (bytePos >= 0) {

            if (!(bytePos < limit)) {

                if (bytePos == limit && bitPos == 0) {

                    invariantSatisfied = true;

                }

            } else {

                invariantSatisfied = true;
            }
        }

        Assertions.checkState(invariantSatisfied);
    }

    // Moves to an absolute bit position from the start of data.
    public void setPosition(final int position) {

        bytePos = position / 8;
        bitPos = position - bytePos * 8;
        checkInvariant();
    }

    // Skips the next numBits bits in the buffer, correctly accounting for emulation prevention bytes.

    public void skipBits(final int numBits) {

        int copiedFirstByteOffset = bytePos;

        // Advance byte position by stepping bits at a time to account for emulation check.

        bytePos += numBits / 8;
        bitPos += numBits - (numBits / 8) * 8;
        if (bitPos > 7) {

            bytePos++;
            bitPos -= 8;
        }

        // This uses the same emulation skipping as hasBits, starting after the first byte.
        for (int i = copiedFirstByteOffset + 1; i <= bytePos; i++) {

            if (isEmulationPrevention(i)) {

                // Skip two bytes as the emulation prevention byte will be discarded.

                bytePos++;
                i += 2;
            }
        }

        checkInvariant();
    }

    // ── Variants that check their state through Checks ─────────────

    public void skipBitChecked() {

        bitPos++;
        if (bitPos == 8) {

            bitPos = 0;
            bytePos += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;

        }

        checkBoundsAndThrow();
    }
    public void skipBitsChecked(final int numBits) {

        int copiedFirstByteOffset = bytePos;

        bytePos += numBits / 8;
        bitPos += numBits - (numBits / 8) * 8;
        if (bitPos > 7) {

            bytePos++;
            bitPos -= 8;
        }

        for (int i = copiedFirstByteOffset + 1; i <= bytePos; i++) {

            if (isEmulationPreventionAt(i)) {

                bytePos++;
                i += 2;
            }
        }

        checkBoundsAndThrow();
    }

    /**
     * Checks whether there is enough data left to read the next bits.
     *
     * @param numBits the number of bits that will be read next.
     * @return true if enough bytes are remaining to read those bits, false otherwise.
     */
    public boolean canSkipBits(final int numBits) {

        int copiedLimit = limit;
        int tempByteOffset = bytePos;
        int tempBitOffset = bitPos;

        // Advance byte position by stepping bits at a time to account for emulation check.

        tempByteOffset += (numBits / 8);
        tempBitOffset +=  numBits - (numBits / 8) * 8;
        if (tempBitOffset > 7) {

            tempByteOffset++;
            tempBitOffset -= 8;
        }

        for (int i = bytePos + 1; i <= tempByteOffset && tempByteOffset <= copiedLimit; i++) {

            if (isEmulationPreventionAt(i)) {

                // Skip two bytes as the emulation prevention byte will be discarded.

                tempByteOffset++;
                i += 2;
            }
        }

        // The byte position may exceed limit, check if it equals limit and all the remaining bits are zero.

        return tempByteOffset < copiedLimit || tempByteOffset == copiedLimit && tempBitOffset == 0;
    }

    public boolean readBoolean() {

        boolean                     returnValue = (data[bytePos] & (0x80 >> bitPos)) != 0;
        skipBitChecked();
        return returnValue;
    }

    public int readBitsChecked(final int numBits) {

        final byte[]                copiedData   = data;
        int                     builder      = 0;

        this.bitPos += numBits;

        while (bitPos > 8) {

            bitPos -= 8;
            builder |= (copiedData[bytePos] & 0xFF) << bitPos;
            bytePos   += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;
        }

        int                     value  = (copiedData[bytePos] & 0xFF) >> (8 - bitPos);
        int                     answer = (builder | value) & (0xFFFFFFFF >>> (32 - numBits));

        if (bitPos == 8) {

            bitPos = 0;
            bytePos += isEmulationPreventionAt(bytePos + 1) ? 2 : 1;

        }

        checkBoundsAndThrow();
        return answer;
    }

    public int readSignedExpGolombChecked() {

        int      value  = readUnsignedExpGolombChecked();
        // This uses the same signed mapping as readSignedExpGolomb: 1→1, 2→-1, 3→2.
        return (value % 2 == 0 ? -1 : 1) * ((value + 1) / 2);
    }
    public boolean isEmulationPreventionAt(final int i) {

        int copiedStart = start;
        int copiedLimit = limit;
        byte[] copiedData = data;

        // Conditions to check whether there is a new emulation prevention byte.

        return copiedStart + 2 <= i && i < copiedLimit && copiedData[i] == 3 && copiedData[i - 2] == 0 && copiedData[i - 1] == 0;
    }
}
