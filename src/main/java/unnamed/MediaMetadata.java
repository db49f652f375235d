/*
 * A generated protobuf-style message describing media by title, description, language, MIME type,
 * timestamp, duration and size. Each setter stores its value and sets its own bit in bitField0, so
 * the runtime can tell fields that were set from defaults.
 */
package unnamed;

import java.util.Objects;

public final class MediaMetadata
extends GeneratedProtoMessage {
    private static final MediaMetadata DEFAULT_INSTANCE = new MediaMetadata();
    /**
     * The presence bits are title 1, description 2, timestamp 4, language 8, duration 16, size 32
     * and MIME type 64. For example, setting description and MIME type yields 66.
     */
    private int bitField0;
    private long timestampMillis;
    private long durationMillis;
    private long sizeBytes;
    private String title = "";
    private String description = "";
    private String language = "";
    private String mimeType = "";

    static {
        GeneratedProtoMessage.registerDefaultInstance(MediaMetadata.class, DEFAULT_INSTANCE);
    }

    public static MediaMetadataBuilder newBuilder() {
        return (MediaMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDescription(String description) {
        // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
        Objects.requireNonNull(description);
        this.bitField0 |= 2;
        this.description = description;
    }

    public final void setTimestampMillis(long timestampMillis) {
        this.bitField0 |= 4;
        this.timestampMillis = timestampMillis;
    }

    public final void setLanguage(String language) {
        Objects.requireNonNull(language);
        this.bitField0 |= 8;
        this.language = language;
    }

    public final void setDurationMillis(long durationMillis) {
        this.bitField0 |= 16;
        this.durationMillis = durationMillis;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.bitField0 |= 32;
        this.sizeBytes = sizeBytes;
    }

    public final void setMimeType(String mimeType) {
        Objects.requireNonNull(mimeType);
        this.bitField0 |= 64;
        this.mimeType = mimeType;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage message) {
        // Kind 2 returns the field layout, kind 3 a fresh message and kind 4 a builder around the
        // default instance. Any other kind returns null.
        switch (StringUtils.methodKind(method)) {
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MediaMetadata();
            }
            case 4: {
                return new MediaMetadataBuilder(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public final void setTitle(String title) {
        this.bitField0 |= 1;
        this.title = title;
    }
}
