/*
 * Builds the intent that takes the user from explore content back into MainActivity.
 */
package com.elrefen.core.adapter.explore

import android.content.Context
import android.content.Intent
import com.elrefen.explore.navigation.GetOpenExploreIntent
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

/**
 * Opens MainActivity on its explore section (MainActivity handles ACTION_START_FROM_EXPLORE).
 */
class GetOpenExploreIntentAdapter @Inject constructor(
    @ForApplication private val context: Context
) : GetOpenExploreIntent {
    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and closes the
     * activities above it, instead of stacking a new copy. The action selects the explore section.
     */
    override fun get(): Intent =
        Intent(context, MainActivity::class.java)
            .setAction("com.elrefen.messenger.ACTION_START_FROM_EXPLORE")
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
