package unnamed;

import android.util.SparseArray;

import java.io.IOException;

// Stands for Media3's TsExtractor as its PAT reader sees it: the readers by PID (streams) and how many program
// map tables are expected (streamCount). It recognises transport streams by their sync bytes and steps through
// them packet by packet; no stream payloads are decoded here.
public final class PesParser implements MediaExtractor2 {
    public final int mode;
    public final ParserFactory parserFactory;
    public final TrackGroupArray trackGroups;
    public final PayloadReaderFactory readerFactory;
    public final SparseArray streams = new SparseArray();
    public int streamCount;
    public ExtractorOutput output;
    private final byte[] packet = new byte[188];

    public PesParser(int mode, ParserFactory parserFactory, TrackGroupArray trackGroups, PayloadReaderFactory readerFactory) {
        this.mode = mode;
        this.parserFactory = parserFactory;
        this.trackGroups = trackGroups;
        this.readerFactory = readerFactory;
    }

    /** True when five packets in a row start with the 0x47 sync byte. */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] scratch = new byte[188 * 5];
        if (!input.peekFullyAllowingEof(scratch, 0, scratch.length, true)) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            if (scratch[i * 188] != 0x47) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    /** Reads one packet: 0 to continue, -1 at the end of input. */
    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return input.readFullyAllowingEof(packet, 0, packet.length, true) ? 0 : -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        streams.clear();
        streamCount = 0;
    }

    @Override
    public void release() {
        streams.clear();
        output = null;
    }
}
