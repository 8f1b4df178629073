/*
 * Answers a gallery request from web content by creating a gallery handler in single-photo mode
 * with the injected ActivityStarter and opening it from the injected fragment; a new handler is
 * created on every call.
 */
package com.elrefen.core.adapter.web

import androidx.fragment.app.Fragment
import com.elrefen.commons.ActivityStarter
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider
import com.elrefen.web.adapter.HandleGalleryRequest
import javax.inject.Inject

class HandleGalleryRequestAdapter @Inject constructor(
    val openGalleryHandlerProvider: OpenGalleryHandlerProvider,
    val activityStarter: ActivityStarter,
    val fragment: Fragment
) : HandleGalleryRequest {

    override fun handle() {
        openGalleryHandlerProvider
            .create(activityStarter, GalleryActivity.Mode.SINGLE_PHOTO)
            .openFromFragment(fragment)
    }

}
