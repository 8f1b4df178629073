/*
 * Hosts the login loader screen. It builds its injector from the login component, inflates its
 * layout, and reads the launch parameters from the intent extras. It hands those parameters to the
 * injected view model once at creation and forwards every resume to it.
 */
package com.elrefen.messenger.global.novum.ui.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.ioc.LoginComponent
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginLoaderViewModel
import javax.inject.Inject

open class LoginLoaderActivity : BaseLoginActivity(), NonAuthenticatedScreen {

    @Inject lateinit var viewModel: LoginLoaderViewModel

    override fun createLoginInjector(loginComponent: LoginComponent): Injector<out IoCActivity> =
        loginComponent.loginLoaderInjector(AppActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_loader)

        // A missing boolean extra reads as false. The string extras below are null when absent and
        // reach the view model as they are.
        val justClose = intent.getBooleanExtra("extra_just_close", false)
        val callbackUrl = intent.getStringExtra("oidc_result_url")
        // A missing loginMode extra falls back to LoginMode.DEFAULT. A launch that carries only
        // oidc_result_url, as OpenIdConnectFlowFinishedDeepLink sends, still gets a mode.
        val mode = intent.getSerializableExtra("loginMode") as LoginMode? ?: LoginMode.DEFAULT
        val userContext = intent.getStringExtra("userContext")
        val afterLoginUrl = intent.getStringExtra("afterLoginUrl")
        viewModel.onCreate(justClose, callbackUrl, mode, userContext, afterLoginUrl)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Ignores the requested animations and always passes 0, 0, so any transition this activity
     * asks for runs without animation.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) = super.overridePendingTransition(0, 0)

    @ActivitySingleton
    interface InjectionComponent : Injector<LoginLoaderActivity>

    companion object
}
