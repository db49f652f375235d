package unnamed;

/** Stand-in for the media player's chapter entry that ChapterSlot holds; it has no members. */
public class SlotEntry {
}
