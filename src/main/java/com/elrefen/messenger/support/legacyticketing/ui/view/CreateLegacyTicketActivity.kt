/*
 * Hosts the ticket-creation support flow. It builds its own injection component from the
 * application component, gets a SupportFlowView and presenter, and hands layout, flow start, state
 * saving, menu handling and back navigation to that view. Both injected fields are read in
 * onCreate, so injection must fill them before then.
 */
package com.elrefen.messenger.support.legacyticketing.ui.view

import android.os.Bundle
import android.view.MenuItem
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.legacyticketing.ui.presenter.CreateLegacyTicketPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import javax.inject.Inject

class CreateLegacyTicketActivity : BaseActivity() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var presenter: CreateLegacyTicketPresenter

    /**
     * By extending each step fragment's provider interface, this component lets every listed step
     * fragment type get its injection component from this activity's scope.
     */
    @ActivitySingleton
    interface InjectionComponent :
        Injector<CreateLegacyTicketActivity>,
        SimpleOptionsSupportFlowStepFragment.InjectionComponentProvider,
        PhoneNumberSupportFlowStepFragment.InjectionComponentProvider,
        LongTextSupportFlowStepFragment.InjectionComponentProvider,
        DuplicatedTicketSupportFlowStepFragment.InjectionComponentProvider,
        MissingContactInfoSupportFlowStepFragment.InjectionComponentProvider

    override fun createInjector(injectionComponent: AppInjectionComponent): Injector<CreateLegacyTicketActivity> {
        // The cast throws ClassCastException if the application component is any other type.
        return (injectionComponent as ApplicationInjectionComponent)
            .createLegacyTicketInjectionComponent(AppActivityModule(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(supportFlowView.inflate(this, R.layout.support_flow_activity))
        // On a first launch Android passes null here; after recreation it passes the bundle filled
        // in onSaveInstanceState.
        supportFlowView.startFlow(presenter, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view writes its state before the superclass call, so that state is in the bundle
        // onCreate gets back.
        supportFlowView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view handles the item first; default handling runs only when it returns false.
        return supportFlowView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the default finish-on-back never runs from here.
        supportFlowView.goBack()
    }
}
