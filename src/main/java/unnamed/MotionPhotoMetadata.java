/*
 * Immutable metadata entry holding five long values; two instances are equal only when all five
 * match.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means only exact MotionPhotoMetadata instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) o;
        return photoStartPosition == other.photoStartPosition
                && photoSize == other.photoSize
                && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                && videoStartPosition == other.videoStartPosition
                && videoSize == other.videoSize;
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and multiplied by 31 before each field is added, in a fixed order. It
        // uses the same five fields as equals, so equal objects get equal hashes.
        int result = 17;
        result = 31 * result + HashCodes.ofLong(photoStartPosition);
        result = 31 * result + HashCodes.ofLong(photoSize);
        result = 31 * result + HashCodes.ofLong(photoPresentationTimestampUs);
        result = 31 * result + HashCodes.ofLong(videoStartPosition);
        result = 31 * result + HashCodes.ofLong(videoSize);
        return result;
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }

}
