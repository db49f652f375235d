package unnamed;

/** Stand-in for the value type of the inlined library's TypeAnnotation. */
public enum AnnotationValue {
    DEFAULT
}
