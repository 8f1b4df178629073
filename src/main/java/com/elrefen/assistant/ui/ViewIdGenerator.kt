package com.elrefen.assistant.ui

import android.view.View

/**
 * Ids for views built in code (card components, cache viewer rows), unique within the app.
 */
object ViewIdGenerator {

    fun generateViewId(): Int = View.generateViewId()
}
