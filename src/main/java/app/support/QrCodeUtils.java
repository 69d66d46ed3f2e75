package app.support;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeUtils {
  /**
   * Passing one size gives width from it and height 400.
   */
  public static Bitmap generateQrBitmap(String content, int... sizes) throws WriterException {
    // Width and height default to 400 when not given.
    int width = ((sizes.length == 0 ? 1 : 0) ^ 1) != 0 ? sizes[0] : 400;
    int height = sizes.length > 1 ? sizes[1] : 400;

    kc.b_2 matrix;
    try {
      // Invalid content or sizes make the encoder throw IllegalArgumentException, which yields
      // null instead of a bitmap.
      matrix = new dc.h_2().a(content, dc.a_2.QR_CODE, width, height);
      Intrinsics.checkNotNullExpressionValue(matrix, "{\n            MultiForma…l\n            )\n        }");
    } catch (IllegalArgumentException e) {
      return null;
    }
    int matrixWidth = matrix.a;
    int matrixHeight = matrix.b;
    // Row-major buffer: pixel (x, y) sits at y * width + x, so a 400x400 code fills 160000
    // entries.
    int[] pixels = new int[matrixWidth * matrixHeight];
    for (int y = 0; y < matrixHeight; y++) {
      int rowWidth = matrix.a;
      int rowOffset = y * rowWidth;
      for (int x = 0; x < rowWidth; x++)
        pixels[rowOffset + x] = matrix.f(x, y) ? Color.BLACK : Color.WHITE;
    }
    Bitmap bitmap = Bitmap.createBitmap(matrix.a, matrix.b, Bitmap.Config.ARGB_8888);
    int rowWidth = matrix.a;
    bitmap.setPixels(pixels, 0, rowWidth, 0, 0, rowWidth, matrix.b);
    return bitmap;
  }
}
