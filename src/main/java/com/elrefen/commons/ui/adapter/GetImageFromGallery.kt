package com.elrefen.commons.ui.adapter

import android.graphics.Bitmap
import android.net.Uri
import com.elrefen.deferred.Promise

/**
 * Loads the picture a gallery pick returned.
 */
interface GetImageFromGallery {
    fun fetchImage(uri: Uri): Promise<Bitmap, Exception, Void>
}
