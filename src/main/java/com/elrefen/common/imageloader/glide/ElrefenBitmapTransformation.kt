/*
 * Adapts a Transformation to Glide's BitmapTransformation by forwarding the pixel work and
 * deriving equality, hash and disk cache key from the wrapped key string. Two wrappers whose
 * transformations report the same key therefore share Glide cache entries, so the key must change
 * whenever the output would.
 */
package com.elrefen.common.imageloader.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.elrefen.common.imageloader.interfaces.Transformation
import com.elrefen.commons.log.Logger

import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Wrapper class offering to Glide a simple way to run custom Bitmap transformations.
 */
internal class ElrefenBitmapTransformation(private val transformation: Transformation) : BitmapTransformation() {

    val key: String
        get() = transformation.key()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        Logger.debug("BitmapTransformation", "do transform")
        return transformation.transform(pool, toTransform, outWidth, outHeight)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ElrefenBitmapTransformation) {
            key == other.key
        } else false
    }

    override fun hashCode(): Int {
        return transformation.key().hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // UTF-8 is fixed so the same key produces the same digest bytes on every device.
        messageDigest.update(transformation.key().toByteArray(Charset.forName("UTF-8")))
    }
}
