/*
 * Entry screen for AppsFlyer deep links that needs no login: on creation it hands the incoming
 * intent URI to the deep-link registrar with a callback that opens the main activity, and once
 * resumed it finishes itself. Its fields are filled through a dedicated sub-component obtained
 * from the application injection component, which is why createInjector casts to
 * ApplicationInjectionComponent.
 */
package com.elrefen.messenger.tracking

import android.os.Bundle
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.tracking.ui.action.OpenMainActivityActionCommand
import javax.inject.Inject

class AppsFlyerDeepLinkingActivity : BaseActivity(), NonAuthenticatedScreen {

    @Inject
    lateinit var registerAppsFlyerDeepLinks: RegisterAppsFlyerDeepLinks
    @Inject
    lateinit var openMainActivityActionCommand: OpenMainActivityActionCommand

    @ActivitySingleton
    internal interface InjectionComponent : Injector<AppsFlyerDeepLinkingActivity>

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<AppsFlyerDeepLinkingActivity> {
        return (appInjectionComponent as ApplicationInjectionComponent).appsFlyerDeepLinkingInjectionComponent(AppActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An intent without data skips registration, so nothing here opens the main activity in
        // that case.
        intent.data?.let {
            registerAppsFlyerDeepLinks.register(it) {
                openMainActivityActionCommand.execute()
            }
        }
    }

    /**
     * The screen finishes as soon as it resumes; opening the main activity is left to the callback
     * registered in onCreate.
     */
    override fun onResume() {
        super.onResume()
        finish()
    }
}
