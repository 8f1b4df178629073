/*
 * Keeps result callbacks keyed by the request code's index, starts activities for result with that
 * same index, and routes each returned result code and data, as a pair, to the callback registered
 * under it.
 */
package com.elrefen.web

import android.content.Intent
import com.elrefen.commons.ActivityStarter
import com.elrefen.ioc.FragmentSingleton
import javax.inject.Inject

@FragmentSingleton
class WebNavigationResultHandler @Inject constructor(private val activityStarter: ActivityStarter) {

    private val resultCallbacks = CallbackHandler<Int, Pair<Int, Intent?>>()

    fun startForResult(intent: Intent, requestCode: RequestCode, callback: (Pair<Int, Intent?>) -> Unit) {
        resultCallbacks.register(requestCode.index, callback)
        activityStarter.startActivityForResult(intent, requestCode.index)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return resultCallbacks.dispatch(requestCode, Pair(resultCode, data))
    }
}
