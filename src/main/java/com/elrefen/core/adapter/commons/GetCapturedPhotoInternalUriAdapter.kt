/*
 * Reads the nullable file URI held on CapturedPhoto, the same property that
 * SetCapturedPhotoUriAdapter writes, so the result may be null.
 */
package com.elrefen.core.adapter.commons

import android.net.Uri
import com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri
import com.elrefen.messenger.opencamera.CapturedPhoto
import javax.inject.Inject

class GetCapturedPhotoInternalUriAdapter @Inject constructor(
        private val capturedPhoto: CapturedPhoto
) :
        GetCapturedPhotoInternalUri {
    override fun getInternalUri(): Uri? {
        return capturedPhoto.fileUri
    }
}
