/*
 * Mutable holder with one public SlotEntry field, chapter, which starts null.
 */
package unnamed;

public final class ChapterSlot {
  public SlotEntry chapter;
}
