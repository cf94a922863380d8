/*
 * Caps how many bytes can be taken from a wrapped stream. remainingBytes is the budget, and each
 * read or skip lowers it. Once it reaches zero, reads report end of stream even if the wrapped
 * stream has more. Both fields are public and must be set before use; close passes straight
 * through.
 */
package app.ad;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public int remainingBytes;
   public InputStream wrappedStream;

   public final int available() throws IOException {
      int available = this.wrappedStream.available();
      int remaining = this.remainingBytes;
      // Never reports more than the budget allows, even if the wrapped stream has more buffered.
      if(available > remaining) {
         available = remaining;
      }

      return available;
   }

   public final void close() throws IOException {
      this.wrappedStream.close();
   }

   public final int read() throws IOException {
      int remaining = this.remainingBytes;
      if(remaining == 0) {
         return -1;
      } else {
         // The budget drops before the wrapped read, whatever that read returns.
         this.remainingBytes = remaining - 1;
         return this.wrappedStream.read();
      }
   }

   public final int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
   }

   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int remaining = this.remainingBytes;
      if(remaining == 0) {
         return -1;
      } else {
         // Example: with 10 bytes left, a request for 4096 asks the wrapped stream for at most 10.
         if(length > remaining) {
            length = remaining;
         }

         int read = this.wrappedStream.read(buffer, offset, length);
         // End of the wrapped stream leaves the budget unchanged.
         if(read == -1) {
            return read;
         } else {
            this.remainingBytes -= read;
            return read;
         }
      }
   }

   public final long skip(long byteCount) throws IOException {
      int toSkip = (int)byteCount;
      // Zero or negative counts skip nothing.
      if(toSkip <= 0) {
         return 0L;
      } else {
         int remaining = this.remainingBytes;
         if(toSkip > remaining) {
            toSkip = remaining;
         }

         this.remainingBytes = remaining - toSkip;
         int left = toSkip;

         int skipped;
         // Repeats until the wrapped stream has skipped the whole clamped count, or skips nothing
         // more at its end.
         for(InputStream stream = this.wrappedStream; left > 0; left -= skipped) {
            skipped = (int)stream.skip(left);
            if(skipped <= 0) {
               break;
            }
         }

         // Returns the bytes actually skipped; if toSkip is 100 and the wrapped stream skips 60
         // and then 0, this returns 60.
         return toSkip - left;
      }
   }
}
