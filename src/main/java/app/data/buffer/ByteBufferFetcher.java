/*
 * Lets Glide read a ByteBuffer again from its start: each rewindAndGet call resets the position to
 * zero and returns the same buffer, and the nested Factory builds one rewinder per ByteBuffer.
 */
package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {
   public final ByteBuffer buffer;


   public ByteBufferFetcher(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   /**
    * Only the position is reset; the limit is left alone, so a buffer whose limit was lowered
    * still ends there on the next read.
    */
   @Override
   public final Object rewindAndGet() throws IOException {
       ((Buffer) this.buffer).position(0);
       return this.buffer;
   }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory {

        @Override
        public final DataRewinder build(Object data) {
            // The cast assumes the data is a ByteBuffer, the class getDataClass reports.
            return new ByteBufferFetcher((ByteBuffer) data);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
