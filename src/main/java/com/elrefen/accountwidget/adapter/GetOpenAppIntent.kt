package com.elrefen.accountwidget.adapter

import android.content.Intent

/** Builds the Intent that opens the app: the presenter calls createIntent, the adapter implements createOpenAppIntent. */
interface GetOpenAppIntent {
    fun createOpenAppIntent(): Intent

    fun createIntent(): Intent = createOpenAppIntent()
}
