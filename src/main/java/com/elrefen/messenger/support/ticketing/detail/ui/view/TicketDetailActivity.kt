/*
 * Android screen that hosts the ticket detail, acting as the presenter's view and forwarding user
 * input back to it. onCreate binds the layout views, reads the title, id and origin flag from the
 * intent and attaches the presenter, which then drives the loading, error and content states
 * through the view methods. Back and the toolbar home button both go through presenter.dismiss,
 * and onDestroy disposes the pending load. Events are shown in a RecyclerView whose adapter is
 * injected along with the presenter.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.discoverability.animation.recyclerviewanimators.FadeInRightAnimator
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.support.ticketing.detail.ui.presenter.TicketDetailPresenter
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.HeaderViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.renderer.TicketEventsRendererAdapter
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class TicketDetailActivity : BaseActivity(), TicketDetailView {

  companion object
  @ActivitySingleton
  interface InjectionComponent : Injector<TicketDetailActivity>

  private lateinit var errorContainer: LinearLayout
  private lateinit var loadingContainer: LinearLayout
  private lateinit var reloadButton: ImageButton
  private lateinit var toolbar: Toolbar
  private lateinit var eventsList: RecyclerView

  @Inject
  lateinit var presenter: TicketDetailPresenter

  @Inject
  lateinit var eventsAdapter: TicketEventsRendererAdapter

  @Inject
  lateinit var feedbackProvider: FeedbackProvider

  /**
   * Counts adapter items, so the presenter treats any event already shown as a loaded ticket.
   */
  override fun isEmpty() = eventsAdapter.itemCount == 0

  override fun showLoading() {
    errorContainer.visibility = View.GONE
    loadingContainer.visibility = View.VISIBLE
  }

  override fun showTicket(model: TicketDetailViewModel) {
    errorContainer.visibility = View.GONE
    loadingContainer.visibility = View.GONE

    toolbar.title = model.title

    // A header event, if present, is inserted on its own at position 0; skipping it below assumes
    // it is the first element of the list.
    val header = model.events
        .firstOrNull { it is HeaderViewModel }
        ?.also {
          eventsAdapter.add(it)
          eventsAdapter.notifyItemRangeInserted(0, 1)
        }

    // Appends the remaining events after the header. Example: events [header, a, b] put the header
    // at 0, then a and b as range start 1, count 2; without a header, [a, b] go in at start 0,
    // count 2. Nothing is cleared first, so this relies on the adapter being empty.
    eventsAdapter.addAll(model.events.subList(if (header != null) 1 else 0, model.events.size))
    eventsAdapter.notifyItemRangeInserted(
        if (header != null) 1 else 0,
        model.events.size - if (header != null) 1 else 0
    )
  }

  override fun close() {
    finish()
  }

  override fun onBackPressed() {
    presenter.dismiss()
  }

  override public fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ticket_detail_activity)

    // The passed title shows before the ticket loads; showTicket later overwrites it with the
    // model title.
    val title = intent.getStringExtra("title.key")

    toolbar = findViewById(R.id.action_bar)
    if (title != null) {
      toolbar.title = title
    }
    setSupportActionBar(toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    errorContainer = findViewById(R.id.error_container)
    reloadButton = findViewById(R.id.reload_button)
    loadingContainer = findViewById(R.id.loading_container)
    eventsList = findViewById(R.id.events_recycler_view)
    // eventsAdapter is used here, so injection must be done by the time super.onCreate returns.
    eventsList.adapter = eventsAdapter

    val animator = FadeInRightAnimator().apply {
      addDuration = 400
      removeDuration = 400
    }
    // Additions and removals fade in from the right over 400 ms each.
    eventsList.itemAnimator = animator

    // The id extra is required; a missing one throws here, before the presenter is attached.
    val ticketId = intent.getStringExtra("id.key")!!
    presenter.attach(
        this,
        ticketId,
        intent.getBooleanExtra("from_tickets_list.key", false)
    )
  }

  override fun onDestroy() {
    // Disposing before super.onDestroy keeps a late result from reaching a finishing activity.
    presenter.dispose()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        presenter.dismiss()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    screenTransitionController.navigateToScreen(Screen.TICKET_DETAILS)
  }

  override fun showRetry() {
    loadingContainer.visibility = View.GONE
    errorContainer.visibility = View.VISIBLE
    // Each call replaces the previous click listener, so one tap triggers one retry.
    reloadButton.setOnClickListener { presenter.retry() }
  }

  override fun showEventsAnimated(model: TicketDetailViewModel) {
    // isRunning with a listener calls it once current item animations end, or right away if none
    // are running, so the list is replaced only after animations settle; with no item animator
    // nothing is updated.
    eventsList.itemAnimator?.isRunning(
        object : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
          override fun onAnimationsFinished() {
            eventsAdapter.clear()
            eventsAdapter.addAll(model.events)
            // A full data-set change is signalled because the new event list may differ at any
            // position.
            eventsAdapter.notifyDataSetChanged()
          }
        }
    )
  }

  override fun showError(message: String) {
    feedbackProvider.makeTextToast(message, 1).show()
  }

  override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<out TicketDetailActivity> {
    // The cast requires the app component to be an ApplicationInjectionComponent; any other type
    // throws ClassCastException.
    return (appInjectionComponent as ApplicationInjectionComponent)
        .ticketDetailInjectionComponent(AppActivityModule(this))
  }

}
