package unnamed;

/** Stand-in for Media3's TTML marker span over text that is removed before display. */
public class DeletedTextSpan {
}
