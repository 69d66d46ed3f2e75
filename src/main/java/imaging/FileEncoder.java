/*
 * Writes a value to a file under given options, reporting success as a boolean.
 */
package imaging;

import java.io.File;

public interface FileEncoder<T> {
	boolean encode(T data, File file, RequestOptions options);
}
