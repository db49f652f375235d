// Stand-in for Media3's Format: what a track holds.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;
    public final String codecs;
    public final int sampleRate;
    public final int channelCount;
    public final int channelMask;
    public final int maxNumReorderSamples;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        // Stored as given, unlike Media3's Format, which normalizes the language code when it is
        // built.
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        codecs = builder.codecs;
        sampleRate = builder.sampleRate;
        channelCount = builder.channelCount;
        channelMask = builder.channelMask;
        maxNumReorderSamples = builder.maxNumReorderSamples;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }
}
