/*
 * Two color space choices: standard sRGB or Display P3.
 */
package imaging;

public enum ColorSpace {
	SRGB,
	DISPLAY_P3
}
