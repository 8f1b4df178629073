/*
 * Shows a phone-number step: the step comes from the arguments bundle, a text watcher ties Next's
 * enabled state to whether the field holds anything but whitespace, and Next sends the trimmed
 * text with the step to the injected SupportFlowView. The views and step stay locals captured by
 * the listeners, since no other method needs them.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.text.Editable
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
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Step asking for a phone number; Next is enabled once something is typed and answers with the
 * number as typed (trimmed).
 */
class PhoneNumberSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.support_flow_phone_number_step_fragment, viewGroup, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val step = arguments?.getSerializable(ARG_STEP) as PhoneNumberSupportFlowStep
        val phoneNumber = view.findViewById<EditText>(R.id.phone_number)
        val nextButton = view.findViewById<Button>(R.id.next_button)
        phoneNumber.hint = step.placeholder
        // Starts disabled because the watcher only runs once the text changes.
        nextButton.isEnabled = false
        phoneNumber.addTextChangedListener(object : VoidTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // isNotBlank keeps Next disabled for whitespace-only text such as "   ".
                nextButton.isEnabled = s.isNotBlank()
            }
        })
        nextButton.setOnClickListener {
            // Trimming only strips the ends: "  612 345 " is sent as "612 345".
            supportFlowView.submitUserInput(SupportFlowUserInput.PhoneNumberInsertedSupportFlowUserInput(
                step, phoneNumber.text.toString().trim(), step.eventTracking))
        }
    }

    /**
     * supportFlowView, used by Next, comes from the subcomponent returned by the host activity's
     * InjectionComponentProvider.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<PhoneNumberSupportFlowStepFragment> =
        ioCActivity.injectorOfType(InjectionComponentProvider::class.java).getPhoneNumberStepInjectionComponent()

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<PhoneNumberSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getPhoneNumberStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_STEP = "phone_number_step"

        /**
         * Keeps the step in the arguments under ARG_STEP, where onViewCreated reads it back, so a
         * recreated fragment shows the same step.
         */
        fun newInstance(step: PhoneNumberSupportFlowStep) = PhoneNumberSupportFlowStepFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STEP, step) }
        }
    }
}
