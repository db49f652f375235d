package unnamed;

// Stands for Media3's SectionReader: gathers one PSI section for the payload reader it wraps.
public final class PesReader {
    public final IndexCallback reader;

    public PesReader(IndexCallback reader) {
        this.reader = reader;
    }
}
