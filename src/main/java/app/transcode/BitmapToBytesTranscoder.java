/*
 * Turns a decoded Bitmap resource into a byte array resource by compressing it in memory with a
 * fixed format and quality.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * This is the only constructor, so every instance encodes JPEG at quality 100.
     */
    public BitmapToBytesTranscoder() {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options requestOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // The source bitmap resource is recycled right after compressing, so callers must not use
        // it once transcode returns.
        resource.recycle();

        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
