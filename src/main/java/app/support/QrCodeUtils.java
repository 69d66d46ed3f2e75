/*
 * Renders text as a QR code bitmap: the ZXing writer encodes it into a bit matrix, which is copied
 * pixel by pixel into an ARGB bitmap, black for set modules and white otherwise.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeUtils {
  public static Bitmap generateQrBitmap(String content, int... sizes) throws WriterException {
    // Width and height default to 400 when not given.
    int width = ((sizes.length == 0 ? 1 : 0) ^ 1) != 0 ? sizes[0] : 400;
    // Example: generateQrBitmap(text, 300) yields width 300 and height 400; sizes past the second
    // are ignored.
    int height = sizes.length > 1 ? sizes[1] : 400;

    BitMatrix matrix;
    try {
      matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
      Intrinsics.checkNotNullExpressionValue(matrix, "{\n            MultiForma…l\n            )\n        }");
    } catch (IllegalArgumentException e) {
      return null;
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int[] pixels = new int[matrixWidth * matrixHeight];
    for (int y = 0; y < matrixHeight; y++) {
      int rowWidth = matrix.getWidth();
      // Row-major layout: pixel (x, y) sits at y * width + x, matching the stride later passed to
      // setPixels.
      int rowOffset = y * rowWidth;
      for (int x = 0; x < rowWidth; x++)
        pixels[rowOffset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
    }
    Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    int rowWidth = matrix.getWidth();
    bitmap.setPixels(pixels, 0, rowWidth, 0, 0, rowWidth, matrix.getHeight());
    return bitmap;
  }
}
