/*
 * Opens the explore screen by starting the intent from GetOpenExploreIntent, optionally requesting
 * a content refresh first.
 */
package com.elrefen.explore.navigation

import android.content.Context
import com.elrefen.explore.content.usecase.RefreshExploreContent
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

class ExploreNavigation @Inject constructor(private val getOpenExploreIntent: GetOpenExploreIntent,
                                            private val refreshContent: RefreshExploreContent,
                                            @ForActivity private val context: Context) {

    fun openExplore(refreshIfCacheIsEmpty: Boolean) {
        // Only the flag is checked here. When it is true, refreshContent is invoked before the
        // activity is started.
        if (refreshIfCacheIsEmpty) {
            refreshContent()
        }

        context.startActivity(getOpenExploreIntent.get())
    }

}
