/*
 * Hosts the diagnostics support flow. createIntent packs a workflow id, title, progress percentage
 * and initial context map into intent extras, and onCreate reads them back into a
 * SupportDiagnosticsArgument. That argument is passed to SupportFlowView.startFlow together with
 * the injected SupportDiagnosticsPresenter. As with the chat activity, back presses, menu items
 * and instance-state saving are handed to the flow view. The extra keys are private, so outside
 * code depends on createIntent to build an intent this activity can read.
 */
package com.elrefen.messenger.support.diagnostics.ui.view

import android.content.Context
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
import com.elrefen.messenger.support.diagnostics.ui.presenter.SupportDiagnosticsPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.steps.DropdownSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.FinalDiagnosticSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.InfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LoadingSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MultiInputSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MultipleOptionsSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.WaitSupportFlowStepFragment
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import javax.inject.Inject

class SupportDiagnosticsActivity : BaseActivity() {

    /**
     * The component extends the provider interface of every step fragment listed, so each of those
     * step types can be injected from this activity's component.
     */
    @ActivitySingleton
    interface InjectionComponent : Injector<SupportDiagnosticsActivity>,
            SimpleOptionsSupportFlowStepFragment.InjectionComponentProvider,
            LongTextSupportFlowStepFragment.InjectionComponentProvider,
            DuplicatedTicketSupportFlowStepFragment.InjectionComponentProvider,
            MissingContactInfoSupportFlowStepFragment.InjectionComponentProvider,
            LoadingSupportFlowStepFragment.InjectionComponentProvider,
            MultipleOptionsSupportFlowStepFragment.InjectionComponentProvider,
            InfoSupportFlowStepFragment.InjectionComponentProvider,
            DropdownSupportFlowStepFragment.InjectionComponentProvider,
            WaitSupportFlowStepFragment.InjectionComponentProvider,
            FinalDiagnosticSupportFlowStepFragment.InjectionComponentProvider,
            MultiInputSupportFlowStepFragment.InjectionComponentProvider

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var presenter: SupportDiagnosticsPresenter

    /**
     * Assumes the app component is an ApplicationInjectionComponent; otherwise the cast throws a
     * ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent) =
            (appInjectionComponent as ApplicationInjectionComponent).supportDiagnosticsInjectionComponent(
                    AppActivityModule(this))

    /**
     * Navigation back through steps is left to the flow view, and super.onBackPressed is never
     * called here.
     */
    override fun onBackPressed() = supportFlowView.goBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content before the extras are read and the flow
        // starts.
        supportFlowView.inflate(this, R.layout.support_flow_activity).also(::setContentView)
        intent.let {
            // createIntent always sets the id and title, so intents built by it carry both values.
            // For other intents, getStringExtra yields null.
            val diagnosticId = it.getStringExtra(DIAGNOSTIC_ID_EXTRA)
            val diagnosticTitle = it.getStringExtra(DIAGNOSTIC_TITLE_EXTRA)
            // A missing progress extra defaults to 0.
            val diagnosticProgressPercentage = it.getIntExtra(DIAGNOSTIC_PROGRESS_PERCENTAGE_EXTRA, 0)

            // createIntent stores a HashMap copy, so the serializable extra reads back as a
            // HashMap. Its type arguments can't be checked at runtime, hence the suppression. A
            // missing extra gives null, which this non-null cast rejects with an exception.
            @Suppress("UNCHECKED_CAST")
            val diagnosticInitialContext =
                    it.getSerializableExtra(DIAGNOSTIC_INITIAL_CONTEXT_EXTRA) as HashMap<String, String>

            // On first launch savedInstanceState is null. On recreation it is passed along with
            // the same argument rebuilt from the intent.
            supportFlowView.startFlow(
                    presenter, savedInstanceState,
                    SupportFlowArgument.SupportDiagnosticsArgument(
                            diagnosticId, diagnosticTitle, diagnosticProgressPercentage, diagnosticInitialContext))
        }
    }

    /**
     * The super implementation runs only when the flow view returns false for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem) = supportFlowView.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onSaveInstanceState(outState: Bundle) {
        // Flow state is written before super, matching the order used by the chat activity.
        supportFlowView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Builds the intent that onCreate expects. For example, id "w1", title "Wi-Fi", 40 and a
         * one-entry map produce four extras under the keys below.
         */
        fun createIntent(context: Context,
                         diagnosticId: String,
                         diagnosticTitle: String,
                         diagnosticProgressPercentage: Int,
                         diagnosticInitialContext: Map<String, String>) =
                Intent(context, SupportDiagnosticsActivity::class.java).apply {
                    putExtra(DIAGNOSTIC_ID_EXTRA, diagnosticId)
                    putExtra(DIAGNOSTIC_TITLE_EXTRA, diagnosticTitle)
                    putExtra(DIAGNOSTIC_PROGRESS_PERCENTAGE_EXTRA, diagnosticProgressPercentage)
                    // Map is not itself Serializable, so the contents are copied into a HashMap.
                    // That picks the Serializable putExtra overload, and later changes to the
                    // caller's map don't reach the intent.
                    putExtra(DIAGNOSTIC_INITIAL_CONTEXT_EXTRA, HashMap(diagnosticInitialContext))
                }

        /**
         * Keys are prefixed with the class name so they don't clash with other extras on the same
         * intent.
         */
        private const val DIAGNOSTIC_ID_EXTRA = "SupportDiagnosticsActivity.diagnostic_id_extra"
        private const val DIAGNOSTIC_TITLE_EXTRA = "SupportDiagnosticsActivity.diagnostic_title_extra"
        private const val DIAGNOSTIC_PROGRESS_PERCENTAGE_EXTRA = "SupportDiagnosticsActivity.diagnostic_progress_percentage_extra"
        private const val DIAGNOSTIC_INITIAL_CONTEXT_EXTRA = "SupportDiagnosticsActivity.diagnostic_initial_context_extra"
    }
}
