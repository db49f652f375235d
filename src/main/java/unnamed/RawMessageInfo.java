/*
 * Holds a message's default instance, info string and object table, decoding a flags value from
 * the info string's leading chars; getType reads two of its bits.
 */
package unnamed;

public final class RawMessageInfo {
   public final MessageDefault defaultInstance;
   public final int flags;
   public final Object[] objects;
   public final String info;

   public RawMessageInfo(MessageDefault defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      char first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Chars at or above 0xD800 carry 13 bits each; the first lower char ends the value.
         int value = first & 8191;
         int shift = 13;

         int next;
         // For example chars 0xE001, 0x0002 give value 1 from the first, then flags = 2 << 13 | 1
         // = 16385.
         for (int index = 1; (next = info.charAt(index)) >= '\ud800'; ++index) {
            value |= (next & 8191) << shift;
            shift += 13;
         }

         this.flags = next << shift | value;
      }
   }

   public final int getType() {
      int value = this.flags;
      if ((value & 1) != 0) {
         return 1;
      } else {
         // Bit 1 set gives 1 whatever bit 4 holds; flags 4 gives 3, and flags 0 gives 2.
         return (value & 4) == 4 ? 3 : 2;
      }
   }
}
