package unnamed;

// Stands for Media3's SectionPayloadReader: set up with the timestamp adjuster and output, then fed table sections.
public interface EventSource {
    void onDataReady(TimeAdjuster timestampAdjuster, DataSpec3 output, DataCallback idGenerator);

    void parseSections(ParsableBuffer data);
}
