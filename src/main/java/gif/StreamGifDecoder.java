/*
 * Glide decoder for GIF input streams. It buffers the whole stream into memory and passes a
 * ByteBuffer to the wrapped buffer decoder. handles screens out requests with animation disabled
 * and streams whose header parsers do not report a GIF; decode then reads, wraps and delegates.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;


public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override // ResourceDecoder
    public final boolean handles(InputStream obj, Options requestOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // The options check runs first, so the stream header is never read when animation is
        // disabled.
        return !requestOptions.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(parsers, inputStream, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override // ResourceDecoder
    public final Resource<GifDrawable> decode(InputStream obj, int width, int height, Options requestOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        byte[] arr = null;

        // Reads the whole stream into memory; on a read error nothing is decoded
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        byte[] buffer = new byte[16384];
        try {
            // Copies at most 16384 bytes per read until read returns -1; for example, a 40000-byte
            // stream might arrive as 16384, 16384 and 7232 bytes.
            for (int nRead; (nRead = inputStream.read(buffer)) != -1; ) {
                baos.write(buffer, 0, nRead);
            }
            baos.flush();
            arr = baos.toByteArray();
        } catch (IOException e1) {
            // The warning is logged only when that level is enabled for this tag; otherwise the
            // error passes without a trace.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e1);
            }
        }

        if(arr != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(arr);
            // Width, height and options pass through unchanged, and the wrapped decoder does the
            // actual GIF decoding.
            return bufferDecoder.decode(byteBuffer, width, height, requestOptions);
        }

        // Returning null lets Glide treat the stream as not decoded by this decoder.
        return null;
    }
}
