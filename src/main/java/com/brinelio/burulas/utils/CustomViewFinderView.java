/*
 * Draws a barcode-scanner overlay on top of the inherited ViewfinderView state. Each onDraw dims
 * everything outside framingRect and draws a thin rounded outline in frameColor. It adds thick
 * corner brackets built from lines and arcs, an optional blinking laser bar, and candidate result
 * points scaled from preview size to view size. The two inherited point lists are swapped on every
 * draw, so points seen in one frame reappear fainter and smaller in the next before being cleared.
 * Each draw ends by scheduling a redraw of the frame area, which keeps the animation running.
 */
package com.brinelio.burulas.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

import com.google.zxing.ResultPoint;

import kotlin.jvm.internal.Intrinsics;

import com.journeyapps.barcodescanner.Size;

import java.util.Collection;
import java.util.List;

import androidx.core.content.ContextCompat;

public final class CustomViewFinderView extends ViewfinderView {
    /**
     * cornerPaint draws the 25-pixel corner lines and arcs and borderPaint the 2-pixel outline;
     * onDraw reapplies frameColor to both on every draw, so a new color shows on the next frame.
     */
    public Paint cornerPaint;
    public Paint borderPaint;
    public int frameColor;

    public CustomViewFinderView(Context ctx, AttributeSet attrs){
        super(ctx, attrs);
        cornerPaint = new Paint(1);
        borderPaint = new Paint(1);
        // -1 is the default, and onDraw checks for exactly this value to drop the corner shadow
        // and anti-aliasing.
        frameColor = -1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        String CAPS = "canvas";
        Intrinsics.checkNotNullParameter(canvas, CAPS);

        // Runs before the frame is read from framingRect. Nothing is drawn unless both framingRect
        // and previewSize are non-null.
        refreshSizes();
        Rect frame = this.framingRect;
        if (frame != null) {
            Size previewSize = this.previewSize;
            if (previewSize != null) {
                int width = this.getWidth();       // Görünümün toplam genişliği
                int height = this.getHeight();

                // Kenarlık kalınlığı ve rengini ayarla
                cornerPaint.setStrokeCap(Paint.Cap.ROUND);
                cornerPaint.setStrokeJoin(Paint.Join.ROUND);
                cornerPaint.setColor(frameColor);
                cornerPaint.setStrokeWidth(25.0F);  // Çizgi kalınlığı
                cornerPaint.setStyle(Paint.Style.STROKE);

                // Dikdörtgen çerçeve kalemini ayarla
                borderPaint.setColor(frameColor);
                borderPaint.setStrokeWidth(2.0F);
                borderPaint.setStyle(Paint.Style.STROKE);

                // Gölgeyi ayarla
                int color = frameColor;
                // When frameColor differs from -1, the corners get a 25-radius glow in the same
                // color; when it equals -1, the radius is 0, so no shadow is drawn.
                if (color != -1) {
                    cornerPaint.setShadowLayer(25.0F, 0.0F, 0.0F, color);
                    cornerPaint.setAntiAlias(true);
                } else {
                    cornerPaint.setShadowLayer(0.0F, 0.0F, 0.0F, color);
                    cornerPaint.setAntiAlias(false);
                }

                // Çerçevenin dışındaki alanı boya
                int maskColor = ContextCompat.getColor(this.getContext(), 2131100346);
                this.paint.setColor(maskColor);
                float width_float = (float)width;
                canvas.drawRect(0.0F, 0.0F, width_float, (float)frame.top, this.paint);
                canvas.drawRect(0.0F, (float)frame.top, (float)frame.left, (float)(frame.bottom + 1), this.paint);
                canvas.drawRect((float)(frame.right + 1), (float)frame.top, width_float, (float)(frame.bottom + 1), this.paint);
                canvas.drawRect(0.0F, (float)(frame.bottom + 1), width_float, (float)height, this.paint);

                // Yuvarlak köşeli çerçeveyi çiz
                canvas.drawRoundRect(new RectF((float)frame.left, (float)frame.top,
                        (float)frame.right, (float)frame.bottom), 20.0F, 20.0F, borderPaint);

                Rect arcRect = this.framingRect;
                Intrinsics.checkNotNullExpressionValue(arcRect, "framingRect");
                // Each corner gets two lines that start cornerGap (30) from the corner and run to
                // 150 from it, leaving the first 30 pixels for an arc. For top-left (100,200), the
                // horizontal line runs from x 130 to 250 at y 200.
                float cornerGap = 30.0F;
                // Köşe çizgilerini ekle
                canvas.drawLine((float)frame.left + cornerGap, (float) frame.top, (float)frame.left + 150, (float) frame.top, cornerPaint);
                canvas.drawLine((float)frame.left, (float) frame.top + cornerGap, (float)frame.left, (float) frame.top + 150, cornerPaint);
                canvas.drawLine((float)frame.left + cornerGap, (float) frame.bottom, (float)frame.left + 150, (float) frame.bottom, cornerPaint);
                canvas.drawLine((float)frame.left, (float) frame.bottom - cornerGap, (float)frame.left, (float) frame.bottom - 150, cornerPaint);
                canvas.drawLine((float)frame.right - cornerGap, (float) frame.top, (float)frame.right - 150, (float) frame.top, cornerPaint);
                canvas.drawLine((float)frame.right, (float) frame.top + cornerGap, (float)frame.right, (float) frame.top + 150, cornerPaint);
                canvas.drawLine((float)frame.right - cornerGap, (float) frame.bottom, (float)frame.right - 150, (float) frame.bottom, cornerPaint);
                canvas.drawLine((float)frame.right, (float) frame.bottom - cornerGap, (float)frame.right, (float) frame.bottom - 150, cornerPaint);
                // The 60-pixel oval gives each arc a radius of 30, so it meets both lines exactly.
                // For top-left, the oval is 100..160 by 200..260, and sweeping 180 to 270 degrees
                // runs from (100,230) to (130,200).
                float arcSize = (float)(2 * 30.0F);
                // Köşe yaylarını çiz
                canvas.drawArc((float)arcRect.left, (float)arcRect.top, (float)arcRect.left + arcSize, (float)arcRect.top + arcSize, 180.0F, 90.0F, false, cornerPaint);
                // The remaining arcs sweep 90..180 at bottom-left, 0..90 at bottom-right and
                // 270..360 at top-right, each 90 degrees inside its own corner box.
                canvas.drawArc((float)arcRect.left, (float)arcRect.bottom - arcSize, (float)arcRect.left + arcSize, (float)arcRect.bottom, 90.0F, 90.0F, false, cornerPaint);
                canvas.drawArc((float)arcRect.right - arcSize, (float)arcRect.bottom - arcSize, (float)arcRect.right, (float)arcRect.bottom, 0.0F, 90.0F, false, cornerPaint);
                canvas.drawArc((float)arcRect.right - arcSize, (float)arcRect.top, (float)arcRect.right, (float)arcRect.top + arcSize, 270.0F, 90.0F, false, cornerPaint);

                if (laserVisibility) {
                    this.paint.setColor(laserColor);
                    // Steps through the 8 alpha values of SCANNER_ALPHA, one per draw, so
                    // scannerAlpha always stays in 0..7.
                    this.paint.setAlpha(SCANNER_ALPHA[this.scannerAlpha]);
                    this.scannerAlpha = (this.scannerAlpha + 1) % 8;
                    // The laser is a bar 3 pixels high around midY. With frame top 200 and height
                    // 400, midY is 400 and the bar spans y 399..402.
                    int midY = frame.height() / 2 + frame.top;  // Ortada yatay dikişin merkezi
                    canvas.drawRect((float) (frame.left + 2), (float) (midY - 1), (float) (frame.right - 1), (float) (midY + 2), this.paint);
                }

                // These ratios map preview coordinates to view pixels. With a 720-pixel view and a
                // 1440-pixel preview, scaleX is 0.5, so a point at x 800 is drawn at 400. The int
                // cast truncates fractions.
                float scaleX = width_float / (float) previewSize.width;
                float scaleY = (float) height / (float) previewSize.height;
                // Points from the previous draw appear as faint radius-3 dots and are then
                // cleared, so each point is shown at most twice.
                Collection lastPoints = this.lastPossibleResultPoints;
                Intrinsics.checkNotNullExpressionValue(lastPoints, "lastPossibleResultPoints");
                if (!lastPoints.isEmpty()) {
                    this.paint.setAlpha(80);
                    this.paint.setColor(this.resultPointColor);

                    for (ResultPoint point : this.lastPossibleResultPoints) {
                        canvas.drawCircle((float) (int) (point.getX() * scaleX), (float) (int) (point.getY() * scaleY), 3.0F, this.paint);
                    }

                    this.lastPossibleResultPoints.clear();
                }

                Collection points = this.possibleResultPoints;
                Intrinsics.checkNotNullExpressionValue(points, "possibleResultPoints");
                if (!points.isEmpty()) {
                    this.paint.setAlpha(160);
                    this.paint.setColor(this.resultPointColor);

                    for (ResultPoint point : this.possibleResultPoints) {
                        canvas.drawCircle((float) (int) (point.getX() * scaleX), (float) (int) (point.getY() * scaleY), 6.0F, this.paint);
                    }

                    // The swap turns this draw's points into next draw's faded points. The emptied
                    // list becomes the list that collects new points.
                    List<ResultPoint> current = this.possibleResultPoints;
                    List<ResultPoint> previous = this.lastPossibleResultPoints;
                    this.possibleResultPoints = previous;
                    this.lastPossibleResultPoints = current;
                    previous.clear();
                }

                // This asks for a redraw after 80 ms, limited to the frame padded by 6 pixels, so
                // the laser alpha and the point lists keep advancing without redrawing the whole
                // view.
                this.postInvalidateDelayed(80L, frame.left - 6, frame.top - 6,
                        frame.right + 6, frame.bottom + 6);
                this.postInvalidateDelayed(80L, frame.left - 6, frame.top - 6,
                        frame.right + 6, frame.bottom + 6);
            }
        }
    }
}
