/*
 * Renders the drawable into a square bitmap the size of the view's shorter side. It then uses that
 * bitmap as a shader and paints a circle with it, centered in the view.
 */
package com.belnolix.nextcricket.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its picture cropped to the largest circle that fits in the view.
 */
public class CircleImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // For example, a 200×100 view gives size 100 and a translate of (50, 0) below.
        int size = Math.min(getWidth(), getHeight());
        if (drawable == null || size == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The drawable is stretched to the square, so a non-square picture loses its aspect ratio;
        // super.onDraw is never called, so scaleType has no effect.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.translate((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
    }
}
