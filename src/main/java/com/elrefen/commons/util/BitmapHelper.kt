/*
 * Decodes an image from a file descriptor, subsampled so its longer side comes down toward
 * maxSize. A bounds-only decode gives the image size, which sets a target and a power-of-two
 * sample size for a second, full decode.
 */
package com.elrefen.commons.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SizeF

import java.io.FileDescriptor

import javax.inject.Inject

open class BitmapHelper @Inject constructor() {

  open fun decodeSampledBitmap(fileDescriptor: FileDescriptor, maxSize: Int): Bitmap? {
    val bitmapOptions = BitmapFactory.Options().apply {
      inSampleSize = 1
      inJustDecodeBounds = true
    }
    BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bitmapOptions)

    // A failed bounds decode leaves the sizes at -1, so this throws rather than sample from
    // unknown sizes.
    if (bitmapOptions.mCancel || bitmapOptions.outWidth == -1 || bitmapOptions.outHeight == -1) {
      throw Exception("Invalid options")
    }

    var inSampleSize = 1
    val targetSize = SizeF(maxSize.toFloat(), maxSize.toFloat())
    val scale = targetSize.width / maxOf(bitmapOptions.outWidth, bitmapOptions.outHeight).toFloat()
    // For 4000x3000 and maxSize 1000, scale is 0.25 and the target is 1000x750; an image already
    // within maxSize keeps its size.
    val newSize = when {
      bitmapOptions.outWidth <= targetSize.width && bitmapOptions.outHeight <= targetSize.height -> {
        SizeF(bitmapOptions.outWidth.toFloat(), bitmapOptions.outHeight.toFloat())
      }
      bitmapOptions.outWidth > bitmapOptions.outHeight -> {
        SizeF(targetSize.width, bitmapOptions.outHeight.toFloat() * scale)
      }
      else -> {
        SizeF(bitmapOptions.outWidth.toFloat() * scale, targetSize.height)
      }
    }

    val width = newSize.width.toInt()
    val height = newSize.height.toInt()
    val halfHeight = bitmapOptions.outHeight / 2
    val halfWidth = bitmapOptions.outWidth / 2

    // Calculate a sample size that is a power of two that maintains the both sides larger or
    // equal to the desired size.
    if (bitmapOptions.outHeight > height || bitmapOptions.outWidth > width) {
      // In that example, 1500 and 2000 pass when divided by 1 and by 2, but 1500/4 = 375 is below
      // 750, so inSampleSize is 4 and about 1000x750 is decoded.
      while ((halfHeight / inSampleSize) >= height && halfWidth / inSampleSize >= width) {
        inSampleSize *= 2
      }
    }

    bitmapOptions.apply {
      this.inSampleSize = inSampleSize
      inJustDecodeBounds = false
      inDither = false
      inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bitmapOptions)
  }
}
