/*
 * Paints a repeating two-colour checkerboard. The constructor draws one 2×2-cell tile into a
 * bitmap and installs it as a repeating BitmapShader on the shared paint. Drawing, alpha and
 * colour-filter calls then all go through that paint.
 */
package app.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Creates checkered background using BitmapShader from light & dark colors.
 */
public class CheckerboardDrawable extends Drawable {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int cellSize = 25;
    public int lightColor = 0xFFFFFFFF;
    public int darkColor = 0xFFCBCBCB;

    /**
     * Builds the tile from the field values at construction time, so cellSize 25 gives a 50×50
     * tile. Later changes to cellSize or the colours do not rebuild it.
     */
    public CheckerboardDrawable() {
        final int repeat = cellSize * 2;
        final Bitmap bitmap = Bitmap.createBitmap(repeat, repeat, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Rect rect = new Rect(0, 0, cellSize, cellSize);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(lightColor);
        // Light cells go at (0,0) and, after shifting one cell right and down, at (25,25).
        rect.offset(0, 0);
        canvas.drawRect(rect, paint);
        rect.offset(cellSize, cellSize);
        canvas.drawRect(rect, paint);

        paint.setColor(darkColor);
        // Dark cells fill the other diagonal: (0,25), then (25,0).
        rect.offset(-cellSize, 0);
        canvas.drawRect(rect, paint);
        rect.offset(cellSize, -cellSize);
        canvas.drawRect(rect, paint);

        this.paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawPaint covers the whole clip, and the shader tiles the checkerboard across it.
        canvas.drawPaint(paint);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
