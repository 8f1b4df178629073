package com.elrefen.accountwidget.adapter

/** Whether an account is logged in the app. */
interface HasLoggedAccount {
    fun isLoggedIn(): Boolean
}
