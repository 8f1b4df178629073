/*
 * Opens the camera for a capture request from web content. Each call builds a new camera handler
 * from the fragment-scoped ActivityStarter and the injected CapturedPhoto, then opens the camera
 * from the injected fragment, so the launch goes through that fragment.
 */
package com.elrefen.core.adapter.web

import androidx.fragment.app.Fragment
import com.elrefen.commons.ActivityStarter
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.messenger.opencamera.CapturedPhoto
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider
import com.elrefen.web.adapter.HandleCameraCaptureRequest
import javax.inject.Inject

class HandleCameraCaptureRequestAdapter @Inject constructor(
    private val openCameraHandlerProvider: OpenCameraHandlerProvider,
    private val fragment: Fragment,
    @FragmentSingleton private val activityStarter: ActivityStarter,
    private val capturePhoto: CapturedPhoto
) : HandleCameraCaptureRequest {

    override fun handle() {
        openCameraHandlerProvider.create(activityStarter, capturePhoto).openCamera(fragment)
    }
}
