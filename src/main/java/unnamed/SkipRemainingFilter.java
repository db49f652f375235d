/*
 * Buffer filter whose skip, for kind 0, moves the position forward by remaining(), which leaves it
 * at the limit so every remaining byte counts as consumed; any other kind leaves the buffer
 * untouched.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipRemainingFilter extends BufferFilter {
   public final byte kind;

   public SkipRemainingFilter(String name, byte kind) {
      super(name);
      this.kind = kind;
   }

   private final void noOp(ByteBuffer buffer) {
   }

   @Override
   public final void skip(ByteBuffer buffer) {
      switch(this.kind) {
      case 0:
         int position = buffer.position();
         ((Buffer)buffer).position(buffer.remaining() + position);
         return;
      default:
         return;
      }
   }
}
