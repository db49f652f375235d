package unnamed;

// Stands for a media container's raw entry: a type and its payload bytes.
public class RawEntry {
    public int type;
    public byte[] data;
}
