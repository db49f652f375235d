package unnamed;

// Stands for a Matroska cue point being read: its time (b) and cluster position (c).
public final class zp0 {
    public long b;
    public long c;
}
