package com.elrefen.web.adapter

import android.webkit.GeolocationPermissions

/** Answers a web page's geolocation prompt (the web chrome client's onGeolocationPermissionsShowPrompt). */
interface HandleGeoLocationPermissionsRequest {
    fun handle(origin: String, callback: GeolocationPermissions.Callback)
}
