// Stand-in for Media3's PsDurationReader state: the SCRs found near the end and the start of a program
// stream (read without offset), and the duration between them once both are known.
package unnamed;

public final class PsScanner {
    public final byte kind;
    public final PtsAdjuster ptsAdjuster = new PtsAdjuster(PtsAdjuster.NO_OFFSET);
    public final ScratchBuffer scratchBuffer = new ScratchBuffer();
    public boolean done;
    public boolean firstScrSearched;
    public boolean lastScrSearched;
    public long firstScr = -9223372036854775807L;
    public long lastScr = -9223372036854775807L;
    public long timeOffsetUs = -9223372036854775807L;

    public PsScanner(byte kind) {
        this.kind = kind;
    }
}
