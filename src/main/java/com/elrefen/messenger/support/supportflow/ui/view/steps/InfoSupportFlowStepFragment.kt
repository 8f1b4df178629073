/*
 * Shows an informational step: the step is read from the arguments bundle, its text is displayed,
 * and Next sends a plain next-input carrying only the step's eventTracking to the injected
 * SupportFlowView.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step that only shows a text; Next moves the flow on.
 */
class InfoSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_info_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The cast fails unless the fragment was built by newInstance with an InfoSupportFlowStep.
        val step = arguments?.getSerializable(ARG_STEP) as InfoSupportFlowStep
        view.findViewById<TextView>(R.id.info_text).text = step.info
        view.findViewById<Button>(R.id.next_button).setOnClickListener {
            // Unlike the answer inputs of the other steps, this input does not carry the step
            // itself, only its tracking data.
            supportFlowView.submitUserInput(SupportFlowUserInput.NextSupportFlowUserInput(step.eventTracking))
        }
    }

    /**
     * Gets the Dagger subcomponent from the host activity's InjectionComponentProvider;
     * supportFlowView, used by Next, comes from it.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<InfoSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getInfoStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<InfoSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getInfoStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "info_step"

        /**
         * Keeps the step in the arguments under ARG_STEP, where onViewCreated reads it, so a
         * recreated fragment shows the same text.
         */
        internal fun newInstance(step: InfoSupportFlowStep) = InfoSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
