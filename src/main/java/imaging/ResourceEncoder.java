/*
 * Writes resources to files and chooses which form gets cached.
 */
package imaging;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
	CacheSource getEncodeStrategy(RequestOptions options);
}
