/*
 * Recognises one of two image container formats by peeking at fixed header words, then hands init,
 * read and seek to a va2 reader set up for WebP or AVIF. The constructor's type byte fixes the
 * format: 1 picks the WebP reader and any other value the AVIF one. All four-byte reads go through
 * one reusable scratch buffer.
 */
package unnamed;

import java.io.IOException;

public final class ImageHeaderExtractor implements Extractor {
    public final byte format;
    public final va2 reader;
    public final ScratchBuffer header;

    /**
     * Both branches use a 4-byte buffer, since every sniff check compares exactly one int at a
     * time.
     */
    public ImageHeaderExtractor(byte type) {
        this.format = type;
        switch (type) {
            case 1:
                this.header = new ScratchBuffer(4);
                this.reader = new va2(-1, "image/webp", -1);
                return;
            default:
                this.header = new ScratchBuffer(4);
                this.reader = new va2(-1, "image/avif", -1);
                return;
        }
    }
    private final void initNothing() {};
    private final void releaseNothing() {};

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // Sniffing only peeks and returns false as soon as one header word does not match.
        switch (this.format) {
            case 0:
                BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
                // ensureBytes runs before the first read here, while the other branch calls it
                // between its two reads.
                peekInput.ensureBytes(4, false);
                ScratchBuffer scratch = this.header;
                // The buffer is reset to four bytes before each read so readInt() sees only the bytes
                // just read.
                scratch.reset(4);
                peekInput.peekFullyAllowingEof(scratch.data, 0, 4, false);
                // The fixed int constants are compared as whole 4-byte words read from the peeked
                // data.
                if (scratch.readInt() != 1718909296) {
                    return false;
                }
                scratch.reset(4);
                peekInput.peekFullyAllowingEof(scratch.data, 0, 4, false);
                return scratch.readInt() == 1635150182;
            default:
                ScratchBuffer scratch2 = this.header;
                scratch2.reset(4);
                BufferedExtractorInput peekInput2 = (BufferedExtractorInput) input;
                peekInput2.peekFullyAllowingEof(scratch2.data, 0, 4, false);
                // A mismatch on the first word stops at once, so the second peek only runs for a
                // candidate file.
                if (scratch2.readInt() != 1380533830) {
                    return false;
                }
                peekInput2.ensureBytes(4, false);
                scratch2.reset(4);
                peekInput2.peekFullyAllowingEof(scratch2.data, 0, 4, false);
                return scratch2.readInt() == 1464156752;
        }
    }

    @Override
    public final void release() {
        // Holds no resources of its own, so release does nothing for either format.
        switch (this.format) {
            default:
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.format) {
            case 0:
                // Both formats send the output to the reader chosen in the constructor, so the
                // switch does not change behaviour.
                this.reader.c(output);
                return;
            default:
                this.reader.c(output);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (this.format) {
            case 0:
                // The return value and seekPosition handling come from va2.d unchanged.
                return this.reader.d(input, seekPosition);
            default:
                return this.reader.d(input, seekPosition);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.format) {
            case 0:
                this.reader.e(position, timeUs);
                return;
            default:
                this.reader.e(position, timeUs);
                return;
        }
    }
}
