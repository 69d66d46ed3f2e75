/*
 * Turns a resource into one for given output dimensions; it is also a cache Key.
 */
package imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
	Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
