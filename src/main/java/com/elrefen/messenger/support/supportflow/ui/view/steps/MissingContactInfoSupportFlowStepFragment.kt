/*
 * Tells the user that contact information is missing and offers to dial a phone number taken from
 * the step model, as one step of the support flow. The step arrives serialized in the fragment
 * arguments through newInstance and is read back in onViewCreated. There its phone number is
 * formatted into both the message and the button label. Pressing the button records an analytics
 * event with that label, opens the dialer and closes the hosting activity.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import butterknife.ButterKnife

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator

import dagger.Subcomponent

import javax.inject.Inject

class MissingContactInfoSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator
    @Inject
    lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker

    private lateinit var missingContactInfoStep: MissingContactInfoSupportFlowStep
    private lateinit var message: TextView
    private lateinit var button: Button
    private lateinit var container: View

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.ticket_missing_contact_step_fragment, viewGroup, false)
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ButterKnife.bind(this, view);
        // Requires creation through newInstance: with no arguments the cast of a null result to
        // the non-null step type throws.
        missingContactInfoStep = arguments?.getSerializable(ARG_MISSING_CONTACT_INFO_STEP)
                as MissingContactInfoSupportFlowStep
        message = view.findViewById<TextView>(R.id.missing_info_message)
        button = view.findViewById(R.id.missing_info_button)
        container = view.findViewById(R.id.missing_info_container)
        // Both string resources take the phone number as their format argument, so the same number
        // appears in the message and on the button.
        message.text = getString(R.string.ticketing_missing_contact_info_message, missingContactInfoStep.phoneNumber)
        button.text = getString(R.string.ticketing_missing_contact_info_action, missingContactInfoStep.phoneNumber)
        button.setOnClickListener({
            // The tracked label is the already formatted button text, so it includes the phone
            // number.
            supportAreaAnalyticsTracker.trackTicketingPrimaryButtonTapped(button.text.toString())
            dialContactNumber()
            // The dialer, if one is installed, has already been started, so finishing here closes the flow behind it.
            activity?.finish()
        })
        supportFlowAnimator.animateViewIn(container)
    }

    override fun createInjector(ioCActivity: IoCActivity): Injector<MissingContactInfoSupportFlowStepFragment> {
        val injectorProvider = ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
        return injectorProvider.getMissingContactInfoStepInjectionComponent()
    }

    /**
     * ACTION_DIAL opens a dialer prefilled with the number without placing the call. Uri.fromParts
     * with the "tel" scheme encodes the number as the scheme-specific part.
     */
    private fun dialContactNumber() {
        val callNumber = Intent(Intent.ACTION_DIAL);
        callNumber.data = Uri.fromParts("tel", missingContactInfoStep.phoneNumber, null);
        try {
            startActivity(callNumber);
        } catch (e: ActivityNotFoundException) {
            // No app can handle ACTION_DIAL on this device; the flow still closes.
        }
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<MissingContactInfoSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getMissingContactInfoStepInjectionComponent(): MissingContactInfoSupportFlowStepFragment.InjectionComponent
    }

    companion object {

        private val ARG_MISSING_CONTACT_INFO_STEP = "missing_contact_info_step"

        /**
         * Packs the step as a Serializable under ARG_MISSING_CONTACT_INFO_STEP, which
         * onViewCreated reads back under the same key.
         */
        fun newInstance(step: MissingContactInfoSupportFlowStep):
                MissingContactInfoSupportFlowStepFragment {
            val args = Bundle().apply {
                putSerializable(ARG_MISSING_CONTACT_INFO_STEP, step)
            }

            return MissingContactInfoSupportFlowStepFragment().apply {
                arguments = args
            }
        }
    }
}
