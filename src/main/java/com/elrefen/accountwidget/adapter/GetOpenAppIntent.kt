package com.elrefen.accountwidget.adapter

import android.content.Intent

/** Builds the Intent that opens the app. */
interface GetOpenAppIntent {
    fun createIntent(): Intent
}
