package com.elrefen.web.adapter

/** Opens the camera for a web section's file chooser (HandleCameraCaptureRequestAdapter implements it). */
interface HandleCameraCaptureRequest {
    fun handle()
}
