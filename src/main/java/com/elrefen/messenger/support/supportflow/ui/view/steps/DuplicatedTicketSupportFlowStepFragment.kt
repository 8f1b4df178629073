/*
 * Shows an existing ticket that duplicates the one the user is about to raise, as one step of the
 * support flow. The step model arrives serialized in the fragment arguments through newInstance
 * and is read back in onViewCreated. Its ticket's title, date and status then fill the views.
 * Tapping the ticket block records an analytics event, opens that ticket's detail and closes the
 * hosting activity. Dependencies come from the subcomponent that the host activity provides.
 */
package com.elrefen.messenger.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import com.elrefen.support.ticketing.utils.TicketStatusHelper

import dagger.Subcomponent

import javax.inject.Inject

class DuplicatedTicketSupportFlowStepFragment : BaseFragment() {

    @Inject
    lateinit var ticketStatusHelper: TicketStatusHelper
    @Inject
    lateinit var openTicketDetail: OpenTicketDetail
    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator
    @Inject
    lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker

    private lateinit var duplicatedTicketStep: DuplicatedTicketSupportFlowStep
    private lateinit var title: TextView
    private lateinit var date: TextView
    private lateinit var status: TextView
    private lateinit var ticketInfo: View

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.ticket_duplicated_step_fragment, viewGroup, false)
        return rootView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ButterKnife.bind(this, view);
        // The fragment must be built through newInstance: with no arguments the safe call yields
        // null, and the cast to the non-null step type throws.
        duplicatedTicketStep = arguments?.getSerializable(ARG_DUPLICATED_STEP) as DuplicatedTicketSupportFlowStep
        title = view.findViewById<TextView>(R.id.ticket_title)
        date = view.findViewById<TextView>(R.id.date_info)
        status = view.findViewById<TextView>(R.id.status_info)
        ticketInfo = view.findViewById<View>(R.id.ticket_info)
        title.text = duplicatedTicketStep.ticket.title
        date.text = duplicatedTicketStep.ticket.dateInfo
        // The status enum's raw name is shown, and applyStatusColor then tints this same TextView
        // according to that status.
        status.text = duplicatedTicketStep.ticket.status.name
        val ticketStatus = duplicatedTicketStep.ticket.status
        ticketStatusHelper.applyStatusColor(ticketStatus, status)
        // Order matters: the event is tracked and the detail screen is started before finish()
        // closes this activity, so the user lands on the existing ticket instead of returning to
        // the flow.
        ticketInfo.setOnClickListener {
            supportAreaAnalyticsTracker.trackDuplicatedTicketTapped()
            openTicketDetail(duplicatedTicketStep.ticket.id, duplicatedTicketStep.ticket.title)
            activity?.finish()
        }
        supportFlowAnimator.animateViewIn(ticketInfo)
    }

    /**
     * Relies on the host activity exposing an InjectionComponentProvider through injectorOfType,
     * and returns that provider's subcomponent for this fragment.
     */
    override fun createInjector(ioCActivity: IoCActivity): Injector<DuplicatedTicketSupportFlowStepFragment> {
        val injectorProvider = ioCActivity.injectorOfType(InjectionComponentProvider::class.java)
        return injectorProvider.getDuplicatedTicketStepInjectionComponent()
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<DuplicatedTicketSupportFlowStepFragment>

    interface InjectionComponentProvider {
        fun getDuplicatedTicketStepInjectionComponent(): InjectionComponent
    }

    companion object {
        private const val ARG_DUPLICATED_STEP = "duplicated_step"

        /**
         * Stores the step as a Serializable under ARG_DUPLICATED_STEP, which onViewCreated reads
         * back under the same key; fragment arguments are kept across fragment recreation.
         */
        fun newInstance(stepTicket: DuplicatedTicketSupportFlowStep):
                DuplicatedTicketSupportFlowStepFragment {
            val args = Bundle().apply {
                putSerializable(ARG_DUPLICATED_STEP, stepTicket)
            }

            return DuplicatedTicketSupportFlowStepFragment().apply {
                arguments = args
            }
        }
    }
}
