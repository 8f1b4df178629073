/*
 * Shows the user's support tickets and implements TicketsListView for TicketsListPresenter.
 * onViewCreated binds the layout's views and builds a RecyclerView adapter that renders each
 * Ticket with TicketRenderer. It then attaches the fragment to the presenter, which calls back
 * into the show methods to switch between skeleton, error, empty and list states. Ticket taps, the
 * reload button, the empty-state button and the create-ticket menu item are forwarded to the
 * presenter. Dependencies come from a subcomponent that the hosting activity's component provides,
 * and the presenter's subscription is disposed in onDestroy.
 */
package com.elrefen.messenger.support.ticketing.list.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.FragmentSingleton
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.discoverability.MarginElementDivider
import com.elrefen.messenger.support.ticketing.list.ui.presenter.TicketsListPresenter
import com.elrefen.messenger.support.ticketing.list.ui.view.renderer.Listener
import com.elrefen.messenger.support.ticketing.list.ui.view.renderer.TicketRenderer
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.utils.TicketStatusHelper
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.ui.recyclerview.decoration.header.HeaderItemDecoration
import dagger.Subcomponent
import javax.inject.Inject

class TicketsListFragment : BaseFragment(),
    TicketsListView {

    @Inject
    lateinit var presenter: TicketsListPresenter

    @Inject
    lateinit var ticketStatusHelper: TicketStatusHelper

    @Inject
    lateinit var feedbackProvider: FeedbackProvider

    @Inject
    lateinit var ticketsListHeader: TicketsListHeader

    private lateinit var errorContainer: LinearLayout
    private lateinit var reloadButton: ImageButton
    private lateinit var skeleton: LinearLayout
    private lateinit var ticketsList: RecyclerView
    private lateinit var emptyCaseContainer: LinearLayout
    private lateinit var createTicketButton: Button
    private lateinit var emptyCaseSubtitle: TextView
    private lateinit var ticketsRendererBuilder: RendererBuilder<Ticket>
    private lateinit var ticketsAdapter: RVRendererAdapter<Ticket>

    /**
     * Handed to each TicketRenderer so that a tap on a row passes its Ticket to the presenter.
     */
    private val onOptionSelected = object : Listener {
        override fun onSelected(option: Ticket) {
            presenter.onTicketClick(option)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tickets_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDestroyed = false
        ButterKnife.bind(this, view)
        errorContainer = view.findViewById(R.id.error_container)
        reloadButton = view.findViewById(R.id.reload_button)
        skeleton = view.findViewById(R.id.tickets_list_skeleton)
        emptyCaseContainer = view.findViewById(R.id.empty_case_container)
        createTicketButton = view.findViewById(R.id.create_ticket_button)
        emptyCaseSubtitle = view.findViewById(R.id.empty_case_subtitle)
        ticketsList = view.findViewById(R.id.tickets_recycler_view)
        // Rows are built from the TicketRenderer prototype bound to the Ticket class. The adapter
        // starts with an empty collection and no selection mode, and showTickets fills it later.
        ticketsRendererBuilder = RendererBuilder<Ticket>()
            .withPrototype(TicketRenderer(onOptionSelected, ticketStatusHelper))
            .bind(Ticket::class.java, TicketRenderer::class.java)
        ticketsAdapter = RVRendererAdapter(
                ticketsRendererBuilder,
                ListAdapteeCollection(emptyList<Ticket>()),
                RVRendererAdapter.SelectionMode.NONE)
        ticketsList.layoutManager = LinearLayoutManager(ticketsList.context)
        ticketsList.addItemDecoration(MarginElementDivider(ticketsList.context))
        ticketsList.addItemDecoration(HeaderItemDecoration(ticketsListHeader, 0))
        ticketsList.adapter = ticketsAdapter
        setHasOptionsMenu(true)
        // Called last because the presenter immediately calls showSkeleton, and every lateinit
        // view above must already be assigned or it throws. Each rebuilt view reattaches and
        // starts a fresh load.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_tickets_list, menu)
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.navigateToScreen(Screen.OWN_TICKET_LIST)
    }

    /**
     * The up arrow goes back through the activity, and the create item opens ticket creation with
     * the "icon" analytics label. Other items return false so they stay unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.action_open_ticket_creation -> {
                presenter.onCreateTicketIconClick()
                true
            }
            else -> false
        }
    }

    /**
     * Disposing the presenter's subscription stops a pending load from calling the show methods
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    /**
     * Hides every other state and replaces the adapter's contents with the new list, then
     * notifyDataSetChanged redraws all rows.
     */
    override fun showTickets(tickets: List<Ticket>) {
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.GONE
        emptyCaseContainer.visibility = View.GONE
        ticketsAdapter.clear()
        ticketsAdapter.addAll(tickets)
        ticketsAdapter.notifyDataSetChanged()
    }

    override fun showErrorState() {
        skeleton.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        // The reload listener is set each time the error state appears, and a tap reruns the
        // presenter's load.
        reloadButton.setOnClickListener { presenter.onReload() }
    }

    override fun showEmptyState() {
        skeleton.visibility = View.GONE
        errorContainer.visibility = View.GONE
        createTicketButton.setOnClickListener {
            // The button's own text is sent as the analytics label, so changing that string
            // changes the tracked value.
            presenter.onCreateTicketClick(createTicketButton.text.toString())
        }
        // Fills the brand name into the subtitle's format string.
        emptyCaseSubtitle.text = getString(R.string.support_area_open_ticket_description,
            getString(R.string.brand_name))
        emptyCaseContainer.visibility = View.VISIBLE
    }

    override fun showSkeleton() {
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.VISIBLE
    }

    /**
     * Shown as a long toast over whatever state is visible, and no container is hidden or shown.
     */
    override fun showErrorMessage(error: String) {
        feedbackProvider.makeTextToast(error, Toast.LENGTH_LONG).show()
    }

    @FragmentSingleton
    @Subcomponent
    interface InjectionComponent : Injector<TicketsListFragment>

    /**
     * Implemented by the activity's component, and createInjector looks it up on the hosting
     * activity to get this fragment's component.
     */
    interface InjectionComponentProvider {

        fun provideInjectionComponent(): InjectionComponent
    }

    override fun createInjector(activity: IoCActivity): InjectionComponent =
        activity.injectorOfType(InjectionComponentProvider::class.java).provideInjectionComponent()
}
