package unnamed;

/** Stand-in for the older player's TTML marker span over text removed before display. */
public class LegacyDeletedTextSpan {
}
