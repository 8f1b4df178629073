/*
 * Hosts a support chat flow in an Android activity. Its activity-scoped injection component
 * supplies a SupportFlowView and an OpenSupportChatPresenter. onCreate inflates the flow layout as
 * content and starts the flow with the presenter and any saved state. Back presses, options menu
 * selections and instance-state saving all go to the same SupportFlowView, so that view owns
 * navigation and restoration.
 */
package com.elrefen.messenger.support.chat.ui.view

import android.os.Bundle
import android.view.MenuItem
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.chat.ui.presenter.OpenSupportChatPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import javax.inject.Inject

class OpenSupportChatActivity : BaseActivity() {

    /**
     * The component extends the InjectionComponentProvider of each step fragment this flow can
     * show, so those fragments can get their dependencies from this activity's component.
     */
    @ActivitySingleton
    interface InjectionComponent : Injector<OpenSupportChatActivity>, SimpleOptionsSupportFlowStepFragment.InjectionComponentProvider, PhoneNumberSupportFlowStepFragment.InjectionComponentProvider, LongTextSupportFlowStepFragment.InjectionComponentProvider, DuplicatedTicketSupportFlowStepFragment.InjectionComponentProvider, MissingContactInfoSupportFlowStepFragment.InjectionComponentProvider

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var presenter: OpenSupportChatPresenter

    /**
     * Casts the app-wide component to ApplicationInjectionComponent. Any other implementation
     * fails here with a ClassCastException before injection happens.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent) =
            (appInjectionComponent as ApplicationInjectionComponent).openSupportChatInjectionComponent(
                    AppActivityModule(this))

    /**
     * Back is handled entirely by the flow view and super.onBackPressed is not called, so whether
     * the activity closes depends on goBack.
     */
    override fun onBackPressed() = supportFlowView.goBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set as content before startFlow runs. The saved state it receives is
        // null on first launch.
        setContentView(supportFlowView.inflate(this, R.layout.support_flow_activity))
        supportFlowView.startFlow(presenter, savedInstanceState)
    }

    /**
     * Falls back to the default handling only when the flow view reports the item as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem) = supportFlowView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets the flow view write its state into outState before the framework saves its own.
        supportFlowView.saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
