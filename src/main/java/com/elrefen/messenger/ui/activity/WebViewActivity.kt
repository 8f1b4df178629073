/*
 * Hosts one web navigation fragment configured by a WebUIConfiguration that the extra injector
 * writes to injectedWebUIConfiguration. onCreate copies that value into webUIConfiguration and
 * finishes at once when it is missing. It then adds or restores the fragment under a fixed tag and
 * picks the enter and exit animations from the configuration flags. Back presses consult the
 * fragment first. A local broadcast receiver registered in onCreate and removed in onDestroy makes
 * the fragment refresh its layout.
 */
package com.elrefen.messenger.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.deferred.Done
import com.elrefen.deferred.DeferredFactory
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentBuilder
import com.elrefen.ui.feedback.SnackBarHolderProvider
import com.elrefen.web.WebViewPackageUninstalledHandler
import com.elrefen.web.ui.WebUIConfiguration
import javax.inject.Inject

open class WebViewActivity : BaseActivity(), SnackBarHolderProvider {

    /**
     * Non-null copy of injectedWebUIConfiguration, assigned in onCreate only after the null check
     * passes.
     */
    private lateinit var webUIConfiguration: WebUIConfiguration
    @Suppress("unused")
    @Nullable
    @JvmField
    var injectedWebUIConfiguration: WebUIConfiguration? = null
    @Inject
    lateinit var webNavigationFragmentBuilder: WebNavigationFragmentBuilder
    @Inject
    lateinit var deferredFactory: DeferredFactory
    /**
     * Looks the fragment up by tag on each broadcast because it may be absent or recreated;
     * nothing happens when it is not found.
     */
    private val configChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val webNavigationFragment = supportFragmentManager.findFragmentByTag(WEB_NAVIGATION_FRAGMENT_TAG) as WebNavigationFragment?
            webNavigationFragment?.refreshLayout()
        }
    }

    override fun getSnackBarContainer(): View {
        return findViewById(R.id.main_container)
    }

    /**
     * The exit animation is set after super.finish(), since overridePendingTransition must follow
     * finish to affect the closing transition.
     */
    override fun finish() {
        super.finish()
        // onCreate may finish before the configuration has been set
        if (this::webUIConfiguration.isInitialized && webUIConfiguration.closeOnBack) {
            overridePendingTransition(0, R.anim.slide_out_to_bottom_with_fade_out)
        }
    }

    /**
     * super.onBackPressed runs only when no fragment is found or canGoBack returns false;
     * otherwise the press stops here.
     */
    override fun onBackPressed() {
        val webNavigationFragment = supportFragmentManager.findFragmentByTag(WEB_NAVIGATION_FRAGMENT_TAG) as WebNavigationFragment?
        if (webNavigationFragment == null || !webNavigationFragment.canGoBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is passed in as a callback, so ensureInstalled decides whether it runs.
        WebViewPackageUninstalledHandler.ensureInstalled(this, { super.onCreate(savedInstanceState) })
        if (injectedWebUIConfiguration == null) {
            finish()
            return
        }
        webUIConfiguration = injectedWebUIConfiguration!!
        setContentView(R.layout.screen_web_container)
        // disableEntryAnimation takes precedence: with both flags set, no enter animation plays.
        if (webUIConfiguration.disableEntryAnimation) {
            overridePendingTransition(0, 0)
        } else if (webUIConfiguration.closeOnBack) {
            overridePendingTransition(R.anim.slide_in_up_with_fade_in, R.anim.no_anim_activity)
        }
        val fragment: WebNavigationFragment
        // A fresh launch builds and adds the fragment. After recreation the fragment manager has
        // already restored it under the same tag, so the non-null cast below relies on it being
        // there.
        if (savedInstanceState == null) {
            fragment = webNavigationFragmentBuilder.withConfiguration(webUIConfiguration).withOptionsMenu().build()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment, fragment, WEB_NAVIGATION_FRAGMENT_TAG)
            transaction.commit()
        } else {
            fragment = supportFragmentManager.findFragmentByTag(WEB_NAVIGATION_FRAGMENT_TAG) as WebNavigationFragment
        }
        fragment.setHasOptionsMenu(true)
        fragment.setTopBarVisible(true)
        setSupportActionBar(findViewById<View>(R.id.action_bar) as Toolbar?)
        val webNavigationFragmentLayout = findViewById<View>(R.id.main_container)
        val layoutParams = webNavigationFragmentLayout.layoutParams as RelativeLayout.LayoutParams
        // Layout rules are applied only after the fragment's ready promise resolves. The
        // fullscreen callback places the container below the action bar, and the other callback
        // clears the BELOW rule by anchoring it to 0.
        fragment.readyPromise(deferredFactory).done(Done.Immediately {
            fragment.configureLayout(
                    onFullscreen = { layoutParams.addRule(RelativeLayout.BELOW, R.id.action_bar) },
                    onNotFullScreen = { layoutParams.addRule(RelativeLayout.BELOW, 0) })
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.elrefen.messenger.action.session_data_renewed")
        // Paired with the unregister call in onDestroy.
        localBroadcastManager.registerReceiver(configChangeReceiver, intentFilter)
    }

    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(configChangeReceiver)
        super.onDestroy()
    }

    @ActivitySingleton
    interface InjectionComponent : Injector<WebViewActivity>, WebNavigationFragment.InjectionComponentProvider

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<WebViewActivity> {
        return (appInjectionComponent as ApplicationInjectionComponent).webViewInjectionComponent(AppActivityModule(this))
    }

    companion object {

        /**
         * Key the extra injector reads to fill injectedWebUIConfiguration.
         */
        const val EXTRA_UI_CONFIGURATION = "extra_ui_configuration"
        private const val WEB_NAVIGATION_FRAGMENT_TAG = "WebNavigationFragment"
    }
}
