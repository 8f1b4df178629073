/*
 * Shows a step made of several text inputs in a RecyclerView. Each row is drawn by InputRenderer,
 * which is given this fragment as its OnChangeListener; on each edit, onChange re-checks every
 * input of the step and sets Next's enabled state. Next reads each input's currentValue from
 * step.inputs, the same objects the rows are built from, and sends them with keys taken from their
 * contexts to the injected SupportFlowView.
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
import com.elrefen.messenger.support.supportflow.ui.view.renderer.InputRenderer
import com.elrefen.messenger.support.supportflow.ui.view.renderer.OnChangeListener
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step with several text inputs. Next is enabled once every input has a value, and answers with
 * one value per input, keyed by the input's context.
 */
class MultiInputSupportFlowStepFragment : BaseFragment(), OnChangeListener {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    private lateinit var step: MultiInputSupportFlowStep
    private lateinit var nextButton: Button

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_options_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        step = arguments?.getSerializable(ARG_STEP) as MultiInputSupportFlowStep
        view.findViewById<RecyclerView>(R.id.options_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The layout is shared with the option steps, so the list keeps its options_list id
            // even though it holds inputs.
            adapter = RVRendererAdapter(RendererBuilder(InputRenderer(this@MultiInputSupportFlowStepFragment)),
                ListAdapteeCollection(step.inputs))
        }
        nextButton = view.findViewById(R.id.next_button)
        nextButton.visibility = View.VISIBLE
        // Sets the initial enabled state from the inputs' current values; it must follow the
        // nextButton assignment, since onChange writes to that lateinit field.
        onChange()
        nextButton.setOnClickListener {
            // Values follow the order of step.inputs, one per input.
            val values = step.inputs.map { SupportFlowUserInput.InputValue(it.context.key(), it.currentValue) }
            supportFlowView.submitUserInput(
                SupportFlowUserInput.MultiInputSupportFlowUserInput(step, values, step.eventTracking))
        }
    }

    override fun onChange() {
        // Blank counts as missing: with inputs "Ana" and " ", Next stays disabled.
        nextButton.isEnabled = step.inputs.all { it.currentValue.isNotBlank() }
    }

    /**
     * Covers the three context kinds with no else branch; a PairContext uses its pair's first
     * element, or the empty string when the pair is null.
     */
    private fun SupportFlowContext.key(): String = when (this) {
        is SupportFlowContext.KeyContext -> key
        is SupportFlowContext.PairContext -> pair?.first.orEmpty()
        is SupportFlowContext.ValueContext -> value
    }

    /**
     * supportFlowView, used by Next, comes from the subcomponent the host activity's
     * InjectionComponentProvider returns.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<MultiInputSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getMultiInputStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<MultiInputSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getMultiInputStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "multi_input_step"

        fun newInstance(step: MultiInputSupportFlowStep) = MultiInputSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
