package imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cache identity. Equal keys must feed identical bytes to the digest and share a hashCode.
 */
public interface Key {
	Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Adds the data that identifies this object to the given digest.
	 *
	 * @param messageDigest A message digest to update with the identifying data.
	 */
	void updateDigest(MessageDigest messageDigest);

	boolean equals(Object o);

	int hashCode();
}
