/*
 * Draws the source bitmap through a clamped shader into a same-sized pool bitmap shaped as a
 * rounded rectangle, optionally keeping the bottom corners square; the key encodes both settings.
 */
package com.elrefen.common.imageloader.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.Px

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.elrefen.common.imageloader.interfaces.Transformation

class RoundedCornersTransformation(@field:Px private val radius: Int, private val onlyTop: Boolean) : Transformation {

    private val key: String

    init {
        key = "RoundedCornersTransformation{radius=" + radius + ", onlyTop=" + onlyTop + '}'
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = source.width
        val height = source.height

        // The output uses the source dimensions, not outWidth and outHeight, and has alpha so the
        // cut-off corners stay transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val canvas = Canvas(bitmap)

        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        if (onlyTop) {
            // Repainting everything from radius pixels down squares the bottom corners: for a 100
            // by 80 bitmap with radius 10, the band from y 10 to 80 is filled.
            canvas.drawRect(rectF.left, rectF.top + radius, rectF.right, rectF.bottom, paint)
        }
        return bitmap
    }

    override fun key(): String {
        return key
    }
}
