package com.elrefen.web.client

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elrefen.web.WebBL
import com.elrefen.web.adapter.HandleCameraCaptureRequest
import com.elrefen.web.adapter.HandleGalleryRequest
import com.elrefen.web.adapter.HandleGeoLocationPermissionsRequest
import javax.inject.Inject

/**
 * The web section's WebChromeClient: a page's geolocation prompt asks for the location permission,
 * and its file chooser opens the camera (capture) or the gallery.
 */
open class ElrefenWebChromeClient @Inject constructor(
    private val webBL: WebBL,
    private val geoLocationPermissionsRequest: HandleGeoLocationPermissionsRequest,
    private val cameraCaptureRequest: HandleCameraCaptureRequest,
    private val galleryRequest: HandleGalleryRequest
) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        geoLocationPermissionsRequest.handle(origin, callback)
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        this.filePathCallback = filePathCallback
        if (fileChooserParams.isCaptureEnabled) {
            cameraCaptureRequest.handle()
        } else {
            galleryRequest.handle()
        }
        return true
    }

    /** The file chooser's answer: the picked or captured photo, or null when the user cancelled. */
    fun onFileChosen(uri: Uri?) {
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
    }
}
