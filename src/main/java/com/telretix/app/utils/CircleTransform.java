/*
 * A Picasso Transformation: transform draws a new bitmap from the input and frees the input, and
 * key names the variant for Picasso's cache.
 */
package com.telretix.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to a centred circle, with a thin white ring around it when border is true.
 */
public class CircleTransform implements Transformation {
    private final boolean border;

    public CircleTransform(boolean border) {
        this.border = border;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centre crop to the shorter side: a 300×200 image gives size 200 and a crop starting at x
        // 50, y 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (border) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setColor(Color.WHITE);
            ring.setStrokeWidth(size / 25f);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside: size 200 gives width 8, drawn at radius 96.
            canvas.drawCircle(radius, radius, radius - ring.getStrokeWidth() / 2, ring);
        }
        // createBitmap may return source itself for a square input, so only a separate crop is
        // recycled here.
        if (squared != source) {
            squared.recycle();
        }
        // Picasso expects the input to be recycled when a different bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Distinct keys keep the bordered and plain results apart in the cache.
        return "circle(border=" + border + ")";
    }
}
