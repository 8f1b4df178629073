package com.elrefen.personaldata.adapter

/** Refreshes the app's current user from the saved personal data. */
interface SetCurrentUserData {
    fun execute()
}
