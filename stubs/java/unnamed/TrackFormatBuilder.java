// Stand-in for Media3's Format.Builder.
package unnamed;

import java.util.List;

/**
 * No build() and only two setters here, unlike Media3's Format.Builder.
 */
public final class TrackFormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
    public String codecs;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int channelMask;
    public int maxNumReorderSamples = -1;

    public TrackFormatBuilder setContainerMimeType(String mimeType) {
        containerMimeType = mimeType;
        return this;
    }

    public TrackFormatBuilder setSampleMimeType(String mimeType) {
        sampleMimeType = mimeType;
        return this;
    }
}
