package gif;

import android.util.Log;

import gif.a_2;
import gif.c_2;
import gif.h_2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import p1.u_2;

/**
 * Decodes a GIF from an InputStream by buffering it fully and handing the bytes to the ByteBuffer
 * decoder.
 */
public final class StreamGifDecoder implements n1.i_2 {
    public final List<ImageHeaderParser> parsers;
    public final n1.i_2<ByteBuffer, c_2> bufferDecoder;
    public final q1.b_2 arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, a_2 bufferDecoder, q1.b_2 arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override // n1.i_2
    public final boolean a(Object obj, n1.g_2 requestOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Accepts the stream only when the option keyed by h_2.b is off and the header parsers
        // report a GIF; reading the header consumes from the stream.
        return !requestOptions.c(h_2.b).booleanValue() && com.bumptech.glide.load.a_2.c(arrayPool, inputStream, parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override // n1.i_2
    public final u_2 b(Object obj, int width, int height, n1.g_2 requestOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        byte[] arr = null;

        // Reads the whole stream into memory; on a read error nothing is decoded
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        byte[] buffer = new byte[16384];
        try {
            for (int nRead; (nRead = inputStream.read(buffer)) != -1; ) {
                baos.write(buffer, 0, nRead);
            }
            baos.flush();
            arr = baos.toByteArray();
        } catch (IOException e1) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e1);
            }
        }

        if(arr != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(arr);
            return bufferDecoder.b(byteBuffer, width, height, requestOptions);
        }

        // Null here means the stream could not be read, not that the GIF was empty; an empty
        // stream still reaches the decoder as a zero-length buffer.
        return null;
    }
}
