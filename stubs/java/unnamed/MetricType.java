package unnamed;

/** ML Kit's metric kinds. */
public enum MetricType {
    INPUT_IMAGE_CONSTRUCTION
}
