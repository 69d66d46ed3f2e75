/*
 * Encode strategy returned by ResourceEncoder: cache source, transformed result, or nothing.
 */
package imaging;

public enum CacheSource {
	SOURCE,
	TRANSFORMED,
	NONE
}
