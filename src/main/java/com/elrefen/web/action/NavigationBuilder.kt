/*
 * Accumulates a WebUIConfiguration through chained setters, each of which replaces it with a
 * modified copy, then turns it into an Intent and launches it. The intent comes from the external
 * protocol router when that router accepts the URL; otherwise the open-URL provider builds it from
 * the fromExternal flag and the configuration. launch hands the intent and request code to
 * launchFunction, which by default starts the activity for a result only when a request code was
 * set.
 */
package com.elrefen.web.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrefen.web.WebNavigationStack
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.OpenUrlIntentProvider

open class NavigationBuilder constructor(
    private val openUrlIntentProvider: OpenUrlIntentProvider,
    private val externalProtocolRouter: ExternalProtocolRouter,
    private val context: Context,
    var webUIConfiguration: WebUIConfiguration
) {
    private var fromExternal = true
    private var finishOnLaunch = false
    /**
     * Int.MIN_VALUE means no request code, so the default launch function calls startActivity
     * instead of startActivityForResult.
     */
    private var requestCode = Int.MIN_VALUE
    private var launchFunction: (Activity, Intent, Int) -> Unit = { activity, intent, code ->
        if (code != Int.MIN_VALUE)
            activity.startActivityForResult(intent, code)
        else
            activity.startActivity(intent)
    }

    open fun launch(activity: Activity) = buildIntent().let { intent ->
        launchFunction.invoke(activity, intent, requestCode).also {
            if (finishOnLaunch) activity.finish()
        }
    }

    /**
     * Only the URL reaches the router, so whenever canHandle accepts it, fromExternal and every
     * other configuration field are ignored; they shape only the fallback intent.
     */
    fun buildIntent(): Intent =
        externalProtocolRouter.takeIf { it.canHandle(webUIConfiguration.url) }
            ?.createIntent(webUIConfiguration.url, context)
            ?: openUrlIntentProvider.createIntent(fromExternal, webUIConfiguration)

    open fun withRequestCode(requestCode: Int) = apply {
        this.requestCode = requestCode
    }

    open fun build() = buildIntent()

    open fun asModal() = apply {
        webUIConfiguration = webUIConfiguration.copy(disableEntryAnimation = true)
    }

    open fun fullscreen(): NavigationBuilder {
        webUIConfiguration = webUIConfiguration.copy(
            shouldShowNavigationBarSubtitle = true,
            canClose = true,
            hasExternalBrowserOptions = true,
            closeOnBack = true
        )
        return this
    }

    open fun showTitle(): NavigationBuilder {
        // Only openInExternalBrowser changes; the title fields keep their values.
        webUIConfiguration = webUIConfiguration.copy(openInExternalBrowser = true)
        return this
    }

    open fun disableInternalRouting(): NavigationBuilder {
        // This is the flag passed to the open-URL provider; setInternalRouting writes the same
        // flag directly.
        fromExternal = false
        return this
    }

    open fun withReferrer(referrer: String?) = apply {
        webUIConfiguration = webUIConfiguration.copy(titleFromSettings = referrer)
    }

    open fun setInternalRouting(internalRouting: Boolean) = apply {
        fromExternal = internalRouting
    }

    open fun withFlags(flags: Int): NavigationBuilder {
        // flags are not used
        return this
    }

    open fun withNavigationStack(navigationCoordinator: WebNavigationStack) = apply {
        webUIConfiguration = webUIConfiguration.copy(navigationCoordinator = navigationCoordinator)
    }

    open fun withTitle(title: String?) = apply {
        webUIConfiguration = webUIConfiguration.copy(navigationBarTitle = title)
    }

    open fun withLoadingIndicator(closeOnBack: Boolean) = apply {
        webUIConfiguration = webUIConfiguration.copy(closeOnBack = closeOnBack)
    }

    /**
     * A function over Context fits the Activity-typed field because function parameters are
     * contravariant. It replaces the default launch choice and receives Int.MIN_VALUE as the code
     * when no request code was set.
     */
    open fun withLaunchFunction(launchFunction: (Context, Intent, Int) -> Unit) = apply {
        this.launchFunction = launchFunction
    }

}
