package com.elrefen.explore.navigation

import android.content.Intent

/**
 * The intent that opens the explore section of the app (the app supplies it).
 */
interface GetOpenExploreIntent {
    fun get(): Intent
}
