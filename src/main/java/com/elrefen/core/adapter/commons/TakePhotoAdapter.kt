/*
 * Exposes the messenger photo-taking action to commons code by calling its execute() and returning
 * the resulting Bitmap promise unchanged.
 */
package com.elrefen.core.adapter.commons

import android.graphics.Bitmap
import com.elrefen.commons.ui.adapter.TakePhoto
import com.elrefen.deferred.Promise
import javax.inject.Inject

class TakePhotoAdapter @Inject constructor(
        private val takePhoto: com.elrefen.messenger.ui.activity.photo.TakePhoto
) : TakePhoto {
    override fun takePhoto(): Promise<Bitmap, Exception, Void> {
        return takePhoto.execute()
    }
}
