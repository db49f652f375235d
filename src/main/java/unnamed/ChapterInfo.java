/*
 * Holds one immutable chapter entry: start and end times in milliseconds, a hidden flag and a
 * title. The constructor rejects a start after the end unless either time is the unset marker.
 * Equality and the hash cover all four fields, and toString writes UNSET for an unset start.
 */
package unnamed;

import java.util.Objects;

public final class ChapterInfo implements MetadataEntry {

  public final long startTimeMs;

  public final long endTimeMs;

  public final boolean hidden;

  public final ChapterTitle title;

  /**
   * Example: start 5000 with end 1000 fails the check, while an unset start with end 1000 passes,
   * because the order is only enforced when both times are set.
   */
  public ChapterInfo(

      long startTimeMs, long endTimeMs, boolean hidden, ChapterTitle title) {

    // -9223372036854775807L marks an unset time
    Checks.checkArgument(
        startTimeMs == -9223372036854775807L

        || endTimeMs == -9223372036854775807L
        || startTimeMs <= endTimeMs);

    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.hidden = hidden;
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChapterInfo that = (ChapterInfo) o;
    return startTimeMs == that.startTimeMs
        && endTimeMs == that.endTimeMs
        && hidden == that.hidden
        && Objects.equals(title, that.title);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Long.hashCode(startTimeMs);
    result = 31 * result + Long.hashCode(endTimeMs);
    result = 31 * result + (hidden ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // An unset end, a null title and a false hidden flag are left out of the text, so start 0
    // alone prints as Chapter: startTimeMs=0.
    String startTimeMsText =
        startTimeMs == -9223372036854775807L ? "UNSET" : String.valueOf(startTimeMs);
    String endTimeMsText =
        endTimeMs == -9223372036854775807L ? "" : (", endTimeMs=" + endTimeMs);
    String titleText = title == null ? "" : (", title=" + title);
    String hiddenText = hidden ? ", hidden" : "";
    StringBuilder builder = new StringBuilder();
    StringUtils.appendAll(
        builder, "Chapter: startTimeMs=", startTimeMsText, endTimeMsText, hiddenText);
    return builder.append(titleText).toString();
  }
}
