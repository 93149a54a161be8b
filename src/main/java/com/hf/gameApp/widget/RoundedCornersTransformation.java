/*
 * A Glide BitmapTransformation. transform paints the source through a shader into a pooled bitmap
 * of the same size, as a rounded rectangle. updateDiskCacheKey, equals and hashCode all derive
 * from radius, margin and cornerType, so Glide caches each combination separately.
 */
package com.hf.gameApp.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding all corners or only the top two, inset by margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.hf.gameApp.widget.RoundedCornersTransformation";
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public enum CornerType {
        ALL, TOP
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth(), height = toTransform.getHeight();
        // The result keeps the source size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha keeps the cut corners and the margin transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader draws each source pixel at its own position inside the shape.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin, bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // For 300x200 with radius 20 and margin 0, a rect from y 180 to 200 squares off the bottom
        // corners; Math.max keeps that rect inside the image when the radius exceeds the height.
        if (cornerType == CornerType.TOP) {
            // Square off the bottom corners.
            canvas.drawRect(new RectF(margin, Math.max(margin, bottom - radius), right, bottom), paint);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The parameters go into the key, so copies rounded differently don't share a disk-cache
        // entry.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Only a hash: equal objects give equal values, and, for example, radius 10, margin 0 and
        // ALL add 10000 to ID's hash.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }
}
