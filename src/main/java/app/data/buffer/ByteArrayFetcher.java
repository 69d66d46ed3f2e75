package app.data.buffer;

import p1.u_2;

/**
 * Wraps a byte array without copying it, so later changes to the array show through get.
 */
public final class ByteArrayFetcher implements u_2<byte[]> {
   public final byte[] bytes;

   public ByteArrayFetcher(byte[] bytes) {
      b2.b_2.l(bytes);
       this.bytes = bytes;
   }

    @Override
    public final int a() {
       // The reported size is the array length in bytes.
       return this.bytes.length;
    }

    @Override
    public final Class<byte[]> c() {
       return byte[].class;
    }

    @Override
    public final void d() {
   }

    @Override
    public final Object get() {
       return this.bytes;
    }
}
