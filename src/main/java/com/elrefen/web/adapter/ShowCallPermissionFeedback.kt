package com.elrefen.web.adapter

/** Tells the user the call permission was refused, with a way to the app's settings. */
interface ShowCallPermissionFeedback {
    fun showCallPermissionFeedback()
}
