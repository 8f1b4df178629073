package com.elrefen.web.adapter

/** Tells the user the device-info permission was refused, with a way to the app's settings. */
interface ShowAccessDeviceInfoFeedback {
    fun showAccessDeviceInfoFeedback()
}
