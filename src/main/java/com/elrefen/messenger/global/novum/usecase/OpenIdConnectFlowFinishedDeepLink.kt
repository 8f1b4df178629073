/*
 * Relaunches LoginLoaderActivity with the callback URL in the oidc_result_url extra, which the
 * activity's onCreate reads and passes to its view model.
 */
package com.elrefen.messenger.global.novum.usecase

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity
import javax.inject.Inject

class OpenIdConnectFlowFinishedDeepLink @Inject constructor(@ForActivity private val context: Context) {

    fun launchLoginWithCallbackUrl(callbackUrl: String) {
        val launchIntent = Intent(context, LoginLoaderActivity::class.java)
        // Clears any activities above an existing LoginLoaderActivity in the task instead of
        // stacking another copy on top of them.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchIntent.putExtra("oidc_result_url", callbackUrl)
        context.startActivity(launchIntent)
    }
}
