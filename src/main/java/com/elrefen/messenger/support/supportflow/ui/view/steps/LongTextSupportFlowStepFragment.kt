/*
 * Shows a free-text step whose send button doubles as a progress indicator. onViewCreated reads
 * the step from the arguments, keeps the views in fields and wires a text watcher that ties the
 * button's enabled state to the trimmed text length; a tap sends the trimmed text to the injected
 * SupportFlowView. showProgress and hideProgress swap the label for the progress view and back.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.core.text.VoidTextWatcher
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.ticketing.ui.ProgressInButtonStep
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step asking for a free text. The button (labelled by the step) is enabled once the text has
 * minLength characters; maxLength, when given, cuts longer input. While the answer is sent the
 * button shows a progress indicator instead of its label.
 */
class LongTextSupportFlowStepFragment : BaseFragment(), ProgressInButtonStep {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    /**
     * Fields rather than locals because showProgress and hideProgress need the step and views
     * after onViewCreated returns; reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var step: LongTextSupportFlowStep
    private lateinit var text: EditText
    private lateinit var sendButton: Button
    private lateinit var buttonProgress: View

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_long_text_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        step = arguments?.getSerializable(ARG_STEP) as LongTextSupportFlowStep
        text = view.findViewById(R.id.long_text)
        sendButton = view.findViewById(R.id.send_button)
        buttonProgress = view.findViewById(R.id.button_progress)
        text.hint = step.placeholder
        // LengthFilter counts every character, spaces included, while the enabling rule counts the
        // trimmed text.
        step.maxLength?.let { text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it)) }
        sendButton.text = step.button
        // Starts disabled; only a text change runs the watcher that may enable it.
        sendButton.isEnabled = false
        text.addTextChangedListener(object : VoidTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Example: with minLength 3, "  ab " trims to length 2 and keeps the button
                // disabled, while " abc" enables it.
                sendButton.isEnabled = s.trim().length >= step.minLength
            }
        })
        sendButton.setOnClickListener {
            supportFlowView.submitUserInput(SupportFlowUserInput.LongTextStepInsertedSupportFlowUserInput(
                step, text.text.toString().trim(), step.eventTracking))
        }
    }

    override fun showProgress() {
        // Clearing the label and disabling the button leave only the progress view showing and
        // block a second send while the first is under way.
        sendButton.text = ""
        sendButton.isEnabled = false
        buttonProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        buttonProgress.visibility = View.GONE
        sendButton.text = step.button
        // Uses the watcher's rule so the button returns to the state the current text calls for,
        // not simply to enabled.
        sendButton.isEnabled = text.text.trim().length >= step.minLength
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<LongTextSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getLongTextStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<LongTextSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getLongTextStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "long_text_step"

        fun newInstance(step: LongTextSupportFlowStep) = LongTextSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
