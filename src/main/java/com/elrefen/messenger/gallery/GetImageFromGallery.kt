package com.elrefen.messenger.gallery

import android.content.ContentResolver
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.util.BitmapHelper
import com.elrefen.deferred.DeferredFactory
import javax.inject.Inject

/**
 * Holds the content resolver and bitmap helper used to read images picked from the gallery.
 */
open class GetImageFromGallery @Inject constructor(
  internal val contentResolver: ContentResolver,
  deferredFactory: DeferredFactory,
  jobDispatcher: JobDispatcher,
  internal val bitmapHelper: BitmapHelper
) {

  companion object {
    /**
     * Internal so that GetImageFromGalleryTask can log under the same tag.
     */
    internal const val TAG = "GetImageFromGallery"
  }

}
