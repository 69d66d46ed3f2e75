package imaging;

import resource.Resource;

/**
 * Being a Key, a transformation adds its identity to the cache digest.
 */
public interface Transformation<T> extends Key {
	Resource<T> transform(com.bumptech.glide.f_2 context, Resource<T> resource, int outWidth, int outHeight);
}
