/*
 * Map from options to chosen values that also serves as a cache Key. get falls back to an option's
 * default when no value is stored. updateDigest feeds every stored entry through its option's
 * updater, in the map's index order. Equality and hash follow the map contents.
 */
package imaging;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

public final class RequestOptions implements Key {
	public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

	@Override
	public void updateDigest(MessageDigest messageDigest) {
		for(int i = 0;i < values.size();i++) {
			Option<?> key = values.keyAt(i);
			Object value = values.valueAt(i);
			updateDiskCacheKey(key, value, messageDigest);
		}
	}

	private <T> void updateDiskCacheKey(Option<T> option, Object value, MessageDigest messageDigest) {
		// The encoded key is computed once and kept on the option
		if(option.cachedKeyBytes == null) {
			option.cachedKeyBytes = option.key.getBytes(Key.UTF_8);
		}

		option.updater.update(option.cachedKeyBytes, (T) value, messageDigest);
	}

	public <T> T get(Option<T> option) {
		// containsKey is tested first, so a value explicitly stored as null comes back as null
		// rather than as the option's default.
		return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof RequestOptions) {
			RequestOptions other = (RequestOptions) o;

			return values.equals(other.values);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return "Options{" +
			"values=" + values +
			'}';
	}
}
