/*
 * Named, typed request option carrying a default value and a hook that adds a chosen value to a
 * cache-key digest. Identity rests on the key string alone. Options with equal keys are therefore
 * interchangeable as map keys in RequestOptions, whatever their default or updater.
 */
package imaging;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
	public static final CacheKeyUpdater<Object> NO_OP_UPDATER = new CacheKeyUpdater<Object>() {
		@Override
		public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
			// Do nothing.
		}
	};
	public final T value;
	public final CacheKeyUpdater<T> updater;
	public final String key;
	/**
	 * Filled lazily by RequestOptions with the key's UTF-8 bytes. It is volatile so other threads
	 * see the array once written; a race only recomputes identical bytes.
	 */
	public volatile byte[] cachedKeyBytes;

	public Option(String key, T value, CacheKeyUpdater<T> updater) {
		if(TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		}

		this.key = key;
		this.value = value;
		this.updater = updater;
	}

	public static <T> Option<T> of(T value, String key) {
		return new Option<>(key, value, (CacheKeyUpdater<T>) NO_OP_UPDATER);
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof Option) {
			Option<?> other = (Option<?>) o;

			return key.equals(other.key);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "Option{" +
			"key='" + key + '\'' +
			'}';
	}

	public interface CacheKeyUpdater<T> {
		void update(byte[] keyBytes, T value, MessageDigest messageDigest);
	}
}
