package unnamed;

// Stands for Media3's SubtitleParser: parses one subtitle sample and hands the cues to output.
public interface CueParser {
    void parse(byte[] data, int offset, int length, SubtitleOutput options, ResultConsumer output);
}
