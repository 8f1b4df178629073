/*
 * MultiSimpleOptionRenderer draws each option of the step and calls onOptionSelected on each tap;
 * the fragment keeps the ticked options in selected, from which both the Next enabled state and
 * the submitted list are derived.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.supportflow.ui.view.renderer.MultiSimpleOptionRenderer
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowOption
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step where several options can be ticked; a tap toggles one. Next answers with the ticked
 * options in the step's order, and is enabled only while at least one is ticked.
 */
class MultipleOptionsSupportFlowStepFragment : BaseFragment(), MultiSimpleOptionRenderer.Listener {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    private lateinit var step: MultiOptionsSupportFlowStep
    private lateinit var nextButton: Button
    /**
     * Only changed by onOptionSelected; membership uses the options' equals and hashCode.
     */
    private val selected = mutableSetOf<SupportFlowOption.SimpleSupportFlowOption>()

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_options_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        step = arguments?.getSerializable(ARG_STEP) as MultiOptionsSupportFlowStep
        view.findViewById<RecyclerView>(R.id.options_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RVRendererAdapter(RendererBuilder(MultiSimpleOptionRenderer(this@MultipleOptionsSupportFlowStepFragment)),
                ListAdapteeCollection(step.options))
        }
        nextButton = view.findViewById(R.id.next_button)
        // The shared options layout's Next button is shown and starts disabled, since nothing is
        // ticked yet.
        nextButton.visibility = View.VISIBLE
        nextButton.isEnabled = false
        nextButton.setOnClickListener {
            supportFlowView.submitUserInput(SupportFlowUserInput.OptionsSelectedSupportFlowUserInput(
                step.options.filter { it in selected }, null))
        }
    }

    override fun onOptionSelected(option: SupportFlowOption.SimpleSupportFlowOption) {
        // remove returns false when the option was not in the set, so one call toggles: taps on A,
        // B, A leave {B}.
        if (!selected.remove(option)) {
            selected.add(option)
        }
        // Writes the lateinit nextButton, so taps must come after onViewCreated has set it.
        nextButton.isEnabled = selected.isNotEmpty()
    }

    /**
     * supportFlowView, used by Next, comes from the subcomponent returned by the host activity's
     * InjectionComponentProvider.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<MultipleOptionsSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getMultipleOptionsStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<MultipleOptionsSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getMultipleOptionsStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "multiple_options_step"

        /**
         * Keeps the step in the arguments under ARG_STEP, where onViewCreated reads it back.
         */
        fun newInstance(step: MultiOptionsSupportFlowStep) = MultipleOptionsSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
