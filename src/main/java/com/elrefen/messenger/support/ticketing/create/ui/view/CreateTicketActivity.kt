/*
 * Hosts the ticket-creation support flow. After injection it inflates the flow layout through
 * SupportFlowView and starts the flow with CreateTicketPresenter and any preselected options from
 * the launching Intent. Back presses, menu items, activity results and state saving are forwarded
 * to SupportFlowView, so the flow's navigation and restoration live there. The nested
 * InjectionComponent also acts as the provider that the listed step fragments look up for their
 * own subcomponents.
 */
package com.elrefen.messenger.support.ticketing.create.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import com.elrefen.messenger.support.ticketing.create.ui.presenter.CreateTicketPresenter
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import javax.inject.Inject

class CreateTicketActivity : BaseActivity() {

    @Inject lateinit var supportFlowView: SupportFlowView
    @Inject lateinit var presenter: CreateTicketPresenter

    companion object {
        private const val createTicketSelections = "selections.key"
    }

    override fun createInjector(component: AppInjectionComponent): Injector<CreateTicketActivity> {
        // The cast throws ClassCastException unless the application component is an
        // ApplicationInjectionComponent.
        val injectionComponent = (component as ApplicationInjectionComponent)
                .createTicketInjectionComponent(AppActivityModule(this))
        return injectionComponent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFlowView.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so SupportFlowView alone decides whether the activity is left.
        supportFlowView.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(supportFlowView.inflate(this, R.layout.support_flow_activity))
        // A missing extra and a null array both give an empty list, so the flow always receives a
        // non-null selection list.
        val selections = if (intent.hasExtra(createTicketSelections)) {
            intent.getStringArrayExtra(createTicketSelections)?.toList() ?: emptyList()
        } else {
            emptyList()
        }

        // savedInstanceState is passed so the flow can restore what saveState stored; on a first
        // launch it is null.
        supportFlowView.startFlow(presenter, savedInstanceState,
                SupportFlowArgument.CreateTicketArgument(selections))
    }

    /**
     * The default handling runs only when SupportFlowView does not consume the item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = supportFlowView.onOptionsItemSelected(item) ||
            super.onOptionsItemSelected(item)

    override fun onSaveInstanceState(outState: Bundle) {
        supportFlowView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    @ActivitySingleton
    interface InjectionComponent : Injector<CreateTicketActivity>,
            SimpleOptionsSupportFlowStepFragment.InjectionComponentProvider,
            PhoneNumberSupportFlowStepFragment.InjectionComponentProvider,
            LongTextSupportFlowStepFragment.InjectionComponentProvider,
            DuplicatedTicketSupportFlowStepFragment.InjectionComponentProvider,
            MissingContactInfoSupportFlowStepFragment.InjectionComponentProvider
}
