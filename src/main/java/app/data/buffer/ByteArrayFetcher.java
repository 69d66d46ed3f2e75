/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length; get hands back
 * that same array and recycle releases nothing.
 */
package app.data.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ByteArrayFetcher implements Resource<byte[]> {
   public final byte[] bytes;

   public ByteArrayFetcher(byte[] bytes) {
      // A null array fails here, so getSize and get never see null.
      Preconditions.checkNotNull(bytes);
       this.bytes = bytes;
   }

    @Override
    public final int getSize() {
       return this.bytes.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
       return byte[].class;
    }

    @Override
    public final void recycle() {
   }

    @Override
    public final byte[] get() {
       return this.bytes;
    }
}
