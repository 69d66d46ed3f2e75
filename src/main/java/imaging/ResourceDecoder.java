/*
 * handles says whether a source is supported; decode converts it for a target size.
 */
package imaging;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
	boolean handles(T source, RequestOptions options) throws IOException;

	Resource<Z> decode(T source, int width, int height, RequestOptions options) throws IOException;
}
