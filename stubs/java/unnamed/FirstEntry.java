package unnamed;

// Stands for the media parser's decoded type-1 entry.
public final class FirstEntry {
    public final byte[] data;

    public FirstEntry(RawEntry entry) throws EntryException {
        if (entry.data == null || entry.data.length == 0) {
            throw new EntryException("Empty entry of type " + entry.type);
        }
        this.data = entry.data.clone();
    }
}
