package com.elrefen.commons.ui.adapter

import android.net.Uri

/**
 * The uri of the photo being captured or picked, null when there is none.
 */
interface GetCapturedPhotoInternalUri {
    fun getInternalUri(): Uri?
}
