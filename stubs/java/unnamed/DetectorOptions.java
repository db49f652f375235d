package unnamed;

/** ML Kit's logging options for the image-construction logger; all default options are equal. */
public final class DetectorOptions {
    public final String libraryName = "vision-common";

    @Override
    public boolean equals(Object other) {
        return other instanceof DetectorOptions && ((DetectorOptions) other).libraryName.equals(libraryName);
    }

    @Override
    public int hashCode() {
        return libraryName.hashCode();
    }
}
