/*
 * Shows the closing step of a diagnostic flow: the step is read from the arguments bundle and
 * fills the icon, message and main button label, and each button sends its own kind of user input,
 * carrying the step and its eventTracking, to the injected SupportFlowView.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Last step of a diagnostic: its icon and message, a main action (labelled by the step) and, when
 * the step has one, a secondary action.
 */
class FinalDiagnosticSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_final_diagnostic_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val step = arguments?.getSerializable(ARG_STEP) as FinalDiagnosticSupportFlowStep
        // iconRes must be a drawable resource id, since it goes to setImageResource.
        view.findViewById<ImageView>(R.id.diagnostic_icon).setImageResource(step.iconRes)
        view.findViewById<TextView>(R.id.diagnostic_message).text = step.message
        view.findViewById<Button>(R.id.main_action).apply {
            setText(step.actionText)
            setOnClickListener {
                // The main and secondary buttons send different input types, so the flow can tell
                // which one was tapped; both pass the whole step along.
                supportFlowView.submitUserInput(SupportFlowUserInput
                    .MainActionTapForFinalDiagnosticStepSupportFlowUserInput(step, step.eventTracking))
            }
        }
        view.findViewById<Button>(R.id.secondary_action).apply {
            // GONE also takes the button out of the layout; its listener is still set, but a
            // hidden button cannot be tapped.
            visibility = if (step.hasSecondaryAction) View.VISIBLE else View.GONE
            setOnClickListener {
                supportFlowView.submitUserInput(SupportFlowUserInput
                    .SecondaryActionTapForFinalDiagnosticStepSupportFlowUserInput(step, step.eventTracking))
            }
        }
    }

    /**
     * supportFlowView, used by both buttons, comes from the Dagger subcomponent returned by the
     * host activity's InjectionComponentProvider.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<FinalDiagnosticSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getFinalDiagnosticStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<FinalDiagnosticSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getFinalDiagnosticStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "final_diagnostic_step"

        /**
         * Keeps the step in the arguments under ARG_STEP, where onViewCreated reads it, so a
         * recreated fragment shows the same step.
         */
        fun newInstance(step: FinalDiagnosticSupportFlowStep) = FinalDiagnosticSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
