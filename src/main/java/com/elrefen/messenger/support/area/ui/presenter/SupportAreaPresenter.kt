/*
 * Drives the support area screen. It loads the support area through getSupportArea, caches it and
 * hands its modules to the view, and it runs topic searches through getSupportTopics, which end in
 * results, a search error or a not-found module shown with the cached main topics. Taps on topics,
 * ticket creation and the ticket list are tracked and forwarded to action commands. setView must
 * be called before start, because every path writes to the lateinit view; start subscribes to
 * ticketing notifications and loads the area, and dispose clears those subscriptions. searchTerm
 * and the cached supportArea decide what refresh and clearSearch show.
 */
package com.elrefen.messenger.support.area.ui.presenter

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.promise.PromiseHelper
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportTopicActionCommandFactory
import com.elrefen.messenger.support.area.ui.view.SearchTopicHeaderViewModel
import com.elrefen.messenger.support.area.ui.view.SearchTopicRowViewModel
import com.elrefen.messenger.support.area.ui.view.SearchTopicViewModel
import com.elrefen.messenger.support.area.ui.view.SupportAreaView
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.support.area.domain.GetSupportArea
import com.elrefen.support.area.domain.GetSupportTopics
import com.elrefen.support.area.domain.MainTopicsModule
import com.elrefen.support.area.domain.NoTopicFoundModule
import com.elrefen.support.area.domain.SearchModule
import com.elrefen.support.area.domain.SupportArea
import com.elrefen.support.area.domain.SupportAreaModule
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.support.ticketing.notifications.TicketingRTNotification
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

open class SupportAreaPresenter @Inject constructor(
    private val getSupportArea: GetSupportArea,
    private val openTicketList: OpenTicketList,
    private val openCreateTicketFlow: OpenCreateTicketFlow,
    private val openSupportTopicActionCommandFactory: OpenSupportTopicActionCommandFactory,
    private val getSupportTopics: GetSupportTopics,
    private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker,
    private val ticketingRTNotificationHandler: TicketingRTNotificationHandler,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Holds the Rx subscriptions made in start and loadSupportArea; the search promise is tracked
     * separately in searchPromise.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Last search term of three or more characters. When it is null or empty, refresh reloads the
     * whole area instead of searching.
     */
    private var searchTerm: String? = null
    /**
     * Pending search, cancelled when a newer search starts or the search is cleared.
     */
    private var searchPromise: Promise<*, *, *>? = null

    /**
     * Last loaded area. It stays null until the first load succeeds, and until then main topics
     * and clearSearch show an empty area.
     */
    private var supportArea: SupportArea? = null
    private lateinit var view: SupportAreaView

    /**
     * Set from whether the loaded area contains a SearchModule, or directly through
     * setSearchModuleVisible.
     */
    var isSearchModuleVisible: Boolean = false
        private set

    open fun setView(view: SupportAreaView) {
        this.view = view
    }

    /**
     * Main-topic tracking takes precedence over trackable tracking, and a topic that is neither
     * opens without any tracking event. The factory picks between the diagnostic confirmation
     * command and the plain topic command.
     */
    open fun onTopicClicked(supportTopic: SupportTopic, mustBeInIndex: Boolean) {
        when {
            mustBeInIndex -> supportAreaAnalyticsTracker.trackMainTopicTapped(supportTopic.title)
            supportTopic.isTrackable -> supportAreaAnalyticsTracker.trackTopicTapped(supportTopic.title)
        }
        openSupportTopicActionCommandFactory.createActionCommand(supportTopic).execute()
    }

    open fun onCreateTicketButtonClicked() {
        supportAreaAnalyticsTracker.trackTicketCreationTapped()
        openCreateTicketFlow.openCreateTicket()
    }

    /**
     * Opens ticket creation like onCreateTicketButtonClicked but sends no analytics event.
     */
    open fun onCreateTicketClicked() {
        openCreateTicketFlow.openCreateTicket()
    }

    open fun onTicketListClicked() {
        supportAreaAnalyticsTracker.trackTicketSummaryTapped()
        openTicketList.open()
    }

    /**
     * Only creation-failure notifications reach the user; every other notification type is
     * ignored.
     */
    private fun onTicketingNotification(ticketingRTNotification: TicketingRTNotification) {
        if (ticketingRTNotification is TicketingRTNotification.TicketCreationFailedNotification) {
            val failWarning = resourceProvider.getString(R.string.ticketing_ticket_creation_failed_error, ticketingRTNotification.title)
            view.showErrorMessage(failWarning)
        }
    }

    open fun start() {
        loadSupportArea()
        // The notification subscription is kept in disposables, so dispose stops it.
        val intent = ticketingRTNotificationHandler.observeNotifications().subscribe(Consumer<TicketingRTNotification> { this.onTicketingNotification(it) })
        disposables.add(intent)
    }

    /**
     * Repeats the current search if there is one, otherwise reloads. After clearSearch the term is
     * empty, so a refresh reloads the area.
     */
    open fun refresh() {
        if (searchTerm.isNullOrEmpty()) {
            loadSupportArea()
        } else {
            onSearch(searchTerm!!)
        }
    }

    fun onSearch(searchTerm: String) {
        // Cancel the earlier search first so its result cannot overwrite this one.
        searchPromise?.let { PromiseHelper.cancel(it) }

        // Searches start at three characters; shorter terms show only the main topics
        if (searchTerm.length < 3) {
            showMainTopics()
        } else {
            this.searchTerm = searchTerm
            view.showLoading()
            val search = getSupportTopics(searchTerm)
            // Cancelling it (a newer search, or clearing the search) drops its late result.
            var cancelled = false
            PromiseHelper.onCancel(search) { cancelled = true }
            searchPromise = search
            // On success, rows are built only if this search has not been cancelled meanwhile.
            val searchResults = MediaSessionCompat.map(search, PromiseScheduler.View.UIContextual(view)) { topics: List<SupportTopic> ->
                if (cancelled) return@map
                view.hideSkeleton()
                // The header is inserted at index 0, so two topics give [header, topic1, topic2].
                val viewModels = mutableListOf<SearchTopicRowViewModel>(*topics.map { SearchTopicViewModel(it) }.toTypedArray())
                viewModels.add(0, SearchTopicHeaderViewModel)
                supportAreaAnalyticsTracker.trackSearchMatch(searchTerm)
                view.showSearchTopics(viewModels)
            }
            MediaSessionCompat.onFail(searchResults, PromiseScheduler.View.UIContextual(view)) { error: SupportAreaError ->
                if (cancelled) return@onFail
                view.hideSkeleton()
                // Connectivity, unknown and no-data errors show the generic search error, and a
                // topic-not-found error shows a module list. Any other error only hides the
                // skeleton.
                if (error == SupportAreaError.ConnectivityError || error == SupportAreaError.UnknownError || error == SupportAreaError.NoDataError) {
                    view.showSearchError()
                } else if (error is SupportAreaError.TopicNotFoundError) {
                    val subject = error.topic
                    val mainTopics = findMainTopicsModule()
                    val supportModule = NoTopicFoundModule(SupportAreaModuleType.TOPIC_NOT_FOUND, subject)

                    // The not-found module comes first, followed by the cached main topics when
                    // the area has them.
                    val spArea: SupportArea = if (mainTopics == null) {
                        SupportArea(listOf(supportModule))
                    } else {
                        SupportArea(listOf(supportModule, mainTopics))
                    }

                    view.showModules(spArea)
                    supportAreaAnalyticsTracker.trackSearchEmptyCase()
                }
            }
        }
    }

    fun onSearchOpened() {
        supportAreaAnalyticsTracker.trackSearchOpened()
        showMainTopics()
    }

    /**
     * Built from the cached area, so before a successful load this shows an empty area.
     */
    private fun showMainTopics() {
        val topicsModule = findMainTopicsModule()
        val mainTopics: SupportArea = if (topicsModule == null) {
            SupportArea(emptyList())
        } else {
            SupportArea(listOf(topicsModule))
        }
        view.showModules(mainTopics)
    }

    fun clearSearch() {
        searchTerm = ""
        searchPromise?.let { PromiseHelper.cancel(it) }
        // Falls back to an empty area when nothing has loaded yet.
        view.showModules(supportArea ?: SupportArea(listOf()))
    }

    private fun loadSupportArea() {
        view.showLoading()
        // Results are observed on the main thread because both callbacks touch the view. Success
        // caches and shows the area; any error shows the load error.
        val loadPortalArea = getSupportArea()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SupportArea> { t: SupportArea -> onSupportAreaLoaded(t) }, Consumer<Throwable> { onSupportAreaError() })
        disposables.add(loadPortalArea)
    }

    /**
     * First MainTopicsModule in the cached area, or null when there is none or nothing has loaded
     * yet.
     */
    private fun findMainTopicsModule(): SupportAreaModule? =
        supportArea?.modules?.firstOrNull { it is MainTopicsModule }

    private fun onSupportAreaLoaded(supportArea: SupportArea) {
        // Cached before showing so that later searches and clearSearch can reuse it.
        this.supportArea = supportArea
        val isSearchModuleVisible = supportArea.modules.any { it is SearchModule }
        setSearchModuleVisible(isSearchModuleVisible)
        view.hideSkeleton()
        view.showModules(supportArea)
    }

    private fun onSupportAreaError() {
        view.hideSkeleton()
        view.showLoadError()
    }

    fun setSearchModuleVisible(isSearchModuleVisible: Boolean) {
        this.isSearchModuleVisible = isSearchModuleVisible
    }

    /**
     * clear, unlike dispose on the composite, leaves the CompositeDisposable usable, so a later
     * start can subscribe again.
     */
    open fun dispose() {
        disposables.clear()
    }
}
