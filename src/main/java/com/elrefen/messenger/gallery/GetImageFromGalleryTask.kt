/*
 * Decodes a downsampled bitmap from a content URI on whatever thread runs it and reports the
 * outcome through the deferred. It resolves with the bitmap and rejects with Unit on any failure,
 * including a null decode. Every lateinit field must be set before run is called, or reading it
 * throws.
 */
package com.elrefen.messenger.gallery

import android.graphics.Bitmap
import android.net.Uri
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Deferred

class GetImageFromGalleryTask : Runnable {
  lateinit var gallery: GetImageFromGallery
  lateinit var uri: Uri
  var sampleSize = 0
  lateinit var deferred: Deferred<Bitmap, Unit, Unit>

  override fun run() {
    val descriptor = try {
      gallery.contentResolver.openFileDescriptor(uri, "r")
    } catch (exception: Exception) {
      Logger.error(GetImageFromGallery.TAG, exception.message, exception)
      null
    }
    descriptor?.let {
      try {
        val bitmap =
          gallery.bitmapHelper.decodeSampledBitmap(
            it.fileDescriptor,
            sampleSize
          )
        it.close()

        bitmap?.let { decoded -> deferred.resolve(decoded) } ?: deferred.reject(Unit)
      } catch (exception: Exception) {
        Logger.error(GetImageFromGallery.TAG, exception.message, exception)
        // Close is wrapped so that a failure while closing cannot skip the rejection below.
        runCatching { it.close() }
        deferred.reject(Unit)
      }
    } ?: deferred.reject(Unit)
  }
}
