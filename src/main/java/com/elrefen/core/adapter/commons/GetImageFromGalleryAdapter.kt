/*
 * Bridges the commons GetImageFromGallery interface to the messenger gallery loader of the same
 * name. It returns that loader's Promise of a Bitmap, or of an Exception on failure, without
 * adding handling.
 */
package com.elrefen.core.adapter.commons

import android.graphics.Bitmap
import android.net.Uri
import com.elrefen.commons.ui.adapter.GetImageFromGallery
import com.elrefen.deferred.Promise
import javax.inject.Inject

class GetImageFromGalleryAdapter @Inject constructor(
    private val getImageFromGallery: com.elrefen.messenger.opengallery.GetImageFromGallery
) :
        GetImageFromGallery {
    override fun fetchImage(uri: Uri): Promise<Bitmap, Exception, Void> {
        return getImageFromGallery.loadImage(uri)
    }
}
