/*
 * Serves one byte range from two sources split at a fixed absolute offset: bytes before splitPoint
 * come from firstSource, bytes from splitPoint on come from secondSource, both at their original
 * positions. open cuts the requested DataSpec into one spec per side and opens each side that has
 * one. read then advances bytesRead, which holds the absolute position, across the boundary,
 * filling one caller buffer from both sources in a single call when the request spans the split.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class RangeSplitDataSource implements DataSource2 {
   public final BaseDataSource firstSource;
   /**
    * Absolute stream position of the next byte, set to the spec position by open, not a count from
    * zero.
    */
   public long bytesRead;
   public final DataSource2 secondSource;
   public final long splitPoint;
   public Uri uri;
   /**
    * Set by open only when a second spec was opened; read uses it to report end of input at the
    * split instead of touching secondSource.
    */
   private boolean secondOpen;

   public RangeSplitDataSource(BaseDataSource dataSource, int splitPoint, DataSource2 dataSource2) {
      this.firstSource = dataSource;
      this.splitPoint = splitPoint;
      this.secondSource = dataSource2;
   }

   @Override
   public final void addTransferListener(ConnectivityState listener) {
   }

   @Override
   public final void close() throws DataSourceIoException {
      this.firstSource.close();
      this.secondSource.close();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final Map getResponseHeaders() {
      return EmptyMaps.EMPTY;
   }

   @Override
   public final long open(DataSpec dataSpec) throws DataSourceIoException {
      Uri specUri = dataSpec.uri;
      long length = dataSpec.length;
      this.uri = specUri;
      long position = dataSpec.position;
      DataSpec firstSpec;
      // With splitPoint 100: position 80, length 50 gives first (80, 20) and second (100, 30);
      // position 120, length 10 gives no first spec and second (120, 10); length -1 leaves the
      // second side open-ended.
      if (position >= this.splitPoint) {
         firstSpec = null;
      } else {
         long firstLength;
         if (length != -1L) {
            firstLength = Math.min(length, this.splitPoint - position);
         } else {
            firstLength = this.splitPoint - position;
         }

         firstSpec = new DataSpec(specUri, position, firstLength);
      }

      DataSpec secondSpec;
      if (length == -1L || position + length > this.splitPoint) {
         long secondPosition = Math.max(this.splitPoint, position);
         long secondLength = -1L;
         if (length != -1L) {
            secondLength = Math.min(length, position + length - this.splitPoint);
         }

         secondSpec = new DataSpec(specUri, secondPosition, secondLength);
      } else {
         secondSpec = null;
      }

      long secondOpened = 0L;
      this.secondOpen = false;
      long firstOpened;
      if (firstSpec != null) {
         firstOpened = this.firstSource.open(firstSpec);
      } else {
         firstOpened = 0L;
      }

      if (secondSpec != null) {
         secondOpened = this.secondSource.open(secondSpec);
         this.secondOpen = true;
      }

      this.bytesRead = position;
      long result;
      // An unknown length (-1) from either side makes the combined length unknown.
      if (firstOpened != -1L && secondOpened != -1L) {
         result = firstOpened + secondOpened;
      } else {
         result = -1L;
      }

      return result;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int firstRead = 0;
      long position = this.bytesRead;
      long split = this.splitPoint;
      int secondRead;
      if (position < split) {
         firstRead = (int)Math.min((long)length, split - position);
         firstRead = this.firstSource.read(buffer, offset, firstRead);
         this.bytesRead += (long)firstRead;
      }

      int total = firstRead;
      if (position + (long)firstRead >= split) {
         if (!this.secondOpen) {
            // With no second source, reaching the split means end of input: -1 if nothing was read
            // and bytes were asked for, else the partial count.
            return firstRead == 0 && length > 0 ? -1 : firstRead;
         }
         secondRead = this.secondSource.read(buffer, offset + firstRead, length - firstRead);
         if (secondRead != -1) {
            total = firstRead + secondRead;
            this.bytesRead += (long)secondRead;
         } else if (firstRead == 0) {
            total = -1;
         }
      }

      return total;
   }
}
