/*
 * Stores the given URI, null included, on CapturedPhoto's fileUri, the property that
 * GetCapturedPhotoInternalUriAdapter reads.
 */
package com.elrefen.core.adapter.commons

import android.net.Uri
import com.elrefen.commons.ui.adapter.SetCapturedPhotoUri
import com.elrefen.messenger.opencamera.CapturedPhoto
import javax.inject.Inject

class SetCapturedPhotoUriAdapter @Inject constructor(
        private val capturedPhoto: CapturedPhoto
) :
        SetCapturedPhotoUri {

    override fun setUri(uri: Uri?) {
        capturedPhoto.fileUri = uri
    }
}
