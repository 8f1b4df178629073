package com.elrefen.commons.ui.adapter

import android.net.Uri

/**
 * Stores the uri of the photo being captured or picked (null clears it).
 */
interface SetCapturedPhotoUri {
    fun setUri(uri: Uri?)
}
