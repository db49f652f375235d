/*
 * Value object for an ID3 "MLLT" frame: three reference spacings (frames, bytes, milliseconds)
 * plus two arrays of per-reference deviations, compared and hashed by content so frames built from
 * equal values are equal.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLookupTableFrame extends Id3Frame {
   public final int bytesBetweenReferences;
   public final int[] bytesDeviations;
   public final int framesBetweenReferences;
   public final int millisBetweenReferences;
   public final int[] millisDeviations;

   public MpegLookupTableFrame(
      int framesBetweenReferences, int bytesBetweenReferences, int millisBetweenReferences, int[] bytesDeviations, int[] millisDeviations
   ) {
      super("MLLT");
      this.framesBetweenReferences = framesBetweenReferences;
      this.bytesBetweenReferences = bytesBetweenReferences;
      this.millisBetweenReferences = millisBetweenReferences;
      // Both arrays are kept as the references passed in, so later changes made through those
      // references show up in equals and hashCode.
      this.bytesDeviations = bytesDeviations;
      this.millisDeviations = millisDeviations;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && MpegLookupTableFrame.class == other.getClass()) {
         MpegLookupTableFrame frame = (MpegLookupTableFrame)other;
         boolean result;
         // Arrays.equals compares element by element, so distinct arrays with equal contents
         // match, and two null arrays match too.
         if (this.framesBetweenReferences == frame.framesBetweenReferences
            && this.bytesBetweenReferences == frame.bytesBetweenReferences
            && this.millisBetweenReferences == frame.millisBetweenReferences
            && Arrays.equals(this.bytesDeviations, frame.bytesDeviations)
            && Arrays.equals(this.millisDeviations, frame.millisDeviations)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The usual 31-multiplier hash seeded with 17, since 527 is 17 * 31; with every int field 0
      // and both arrays null (Arrays.hashCode gives 0) the result folds to 527 * 31^4, and larger
      // inputs wrap silently in int arithmetic.
      return (
            (
                  (
                        ((this.framesBetweenReferences + 527) * 31 + this.bytesBetweenReferences) * 31
                           + this.millisBetweenReferences
                     )
                     * 31
                     + Arrays.hashCode(this.bytesDeviations)
               )
               * 31
         )
         + Arrays.hashCode(this.millisDeviations);
   }
}
