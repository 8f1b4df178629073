/*
 * Shows a dropdown step: the step is read back from the arguments bundle, its option titles fill a
 * Spinner with the default selected, and Next turns the picked option into a user input for the
 * injected SupportFlowView.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step with one choice picked from a dropdown. The option titled defaultValue is picked at first
 * (else the first one); Next answers with the picked option.
 */
class DropdownSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_dropdown_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val step = arguments?.getSerializable(ARG_STEP) as DropdownSupportFlowStep
        val dropdown = view.findViewById<Spinner>(R.id.dropdown)
        dropdown.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item,
            step.options.map { it.title })
        // indexOfFirst gives -1 when no title equals defaultValue, and coerceAtLeast turns that
        // into 0. Example: titles [Card, Cash] with defaultValue Cash select 1; with defaultValue
        // Cheque they select 0.
        dropdown.setSelection(step.options.indexOfFirst { it.title == step.defaultValue }.coerceAtLeast(0))
        view.findViewById<Button>(R.id.next_button).setOnClickListener {
            // Spinner positions match step.options because the adapter lists their titles in the
            // same order; getOrNull skips submitting when the position is out of range, such as -1
            // for no selection.
            step.options.getOrNull(dropdown.selectedItemPosition)?.let { option ->
                supportFlowView.submitUserInput(
                    SupportFlowUserInput.DropdownOptionSelectedSupportFlowUserInput(option, option.eventTracking))
            }
        }
    }

    /**
     * Gets the Dagger subcomponent from the host activity's InjectionComponentProvider; it fills
     * supportFlowView, which the Next listener uses.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<DropdownSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getDropdownStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<DropdownSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getDropdownStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "dropdown_step"

        /**
         * The step travels in the arguments under ARG_STEP, the key onViewCreated reads it back
         * with.
         */
        internal fun newInstance(step: DropdownSupportFlowStep) = DropdownSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
