/*
 * Turns the content stream into a Status the feed observes: it starts as Loading, and each
 * ContentStatus from GetContent becomes Content, with items built by ViewModelFactory, or Error. A
 * separate user status stream sets a header. The fragment drives the rest: reload asks for fresh
 * content, onResume and onPause start and stop tracking and handle the no-connection feedback, and
 * onCleared ends both subscriptions. Provider builds one instance per fragment through
 * ViewModelProvider.
 */
package com.elrefen.explore.content.ui.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.explore.R
import com.elrefen.explore.connectivity.usecase.ResetNoConnectionFeedback
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelFactory
import com.elrefen.explore.content.usecase.ClearContent
import com.elrefen.explore.content.usecase.ContentStatus
import com.elrefen.explore.content.usecase.GetContent
import com.elrefen.explore.content.usecase.RefreshExploreContent
import com.elrefen.explore.content.usecase.StartTracking
import com.elrefen.explore.content.usecase.StopTracking
import com.elrefen.explore.notification.domain.HideNotification
import com.elrefen.explore.userstatus.usecase.GetUserStatus
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The explore feed's state: the items built from the content the business logic publishes, the
 * user status header, tracking while the feed is on screen and the no-connection feedback.
 */
class ExploreViewModel(
    getContent: GetContent,
    private val refreshExploreContent: RefreshExploreContent,
    private val hideNotification: HideNotification,
    getUserStatus: GetUserStatus,
    private val startTracking: StartTracking,
    private val stopTracking: StopTracking,
    private val showNoConnectionFeedback: ShowNoConnectionFeedback,
    private val resetNoConnectionFeedback: ResetNoConnectionFeedback,
    private val connectionMonitor: ConnectionMonitor,
    private val viewModelFactory: ViewModelFactory
) : ViewModel() {

    /**
     * isLoading is true only for Loading, so the view can drive its progress indicator from one
     * flag.
     */
    sealed class Status(val isLoading: Boolean = false) {
        object Loading : Status(isLoading = true)
        object Error : Status()
        data class Content(val items: List<ExploreItemViewModel>) : Status()
    }

    data class ViewUserStatus(val isVisible: Boolean, @DrawableRes val backgroundResId: Int, @StringRes val textResId: Int)

    /**
     * Starts as Loading so the feed shows progress until GetContent first emits.
     */
    private val mutableStatus = MutableLiveData<Status>().apply { value = Status.Loading }
    val status: LiveData<Status> = mutableStatus

    /**
     * Hidden, with no resources, until the user status stream emits; a failure of that stream
     * leaves it hidden, since its error handler does nothing.
     */
    private val userStatus = MutableLiveData<ViewUserStatus>().apply { value = ViewUserStatus(false, 0, 0) }

    private val disposables = CompositeDisposable()

    init {
        // Building item view models runs on the thread GetContent emits on; only the LiveData
        // write moves to the main thread, where setValue must run.
        disposables.add(getContent.loadContent()
            .map { toStatus(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mutableStatus.value = it })
        // A blank status, such as "" or " ", hides the header; any other text shows it with the
        // fixed background and label.
        disposables.add(getUserStatus.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userStatus.value = ViewUserStatus(it.status.isNotBlank(), R.drawable.explore_user_status_background, R.string.explore_user_status) }, {}))
    }

    fun viewUserStatus(): LiveData<ViewUserStatus> = userStatus

    /**
     * Asks for the content again (the error case's retry); without a connection only the feedback
     * is shown.
     */
    fun reload() {
        // While offline, the status is left as it was (say Error), so the retry stays on screen.
        if (!connectionMonitor.isConnected) {
            showNoConnectionFeedback.show()
            return
        }
        resetNoConnectionFeedback.reset()
        // Loading is set before the refresh so progress shows until GetContent emits again through
        // the init subscription.
        mutableStatus.value = Status.Loading
        refreshExploreContent()
    }

    /** The feed is on screen: its notification is seen and its items are tracked. */
    fun onResume() {
        hideNotification.hide()
        startTracking.startTracking()
        // The feedback shows on every resume while offline, and onPause resets it.
        if (!connectionMonitor.isConnected) {
            showNoConnectionFeedback.show()
        }
    }

    fun onPause() {
        stopTracking.stopTracking()
        resetNoConnectionFeedback.reset()
    }

    override fun onCleared() {
        // Ends both subscriptions so no LiveData write happens after the view model is gone.
        disposables.clear()
    }

    /**
     * when is an expression without else, so it must cover every ContentStatus; a new kind will
     * not compile until it is handled here.
     */
    private fun toStatus(contentStatus: ContentStatus): Status = when (contentStatus) {
        is ContentStatus.Content -> Status.Content(viewModelFactory.createViewModels(contentStatus.content))
        ContentStatus.Error -> Status.Error
    }

    /**
     * ClearContent is taken for the module's graph; the feed itself never drops the shown content.
     */
    open class Provider @Inject constructor(
        private val getContent: GetContent,
        private val refreshExploreContent: RefreshExploreContent,
        private val clearContent: ClearContent,
        private val hideNotification: HideNotification,
        private val getUserStatus: GetUserStatus,
        private val startTracking: StartTracking,
        private val stopTracking: StopTracking,
        private val showNoConnectionFeedback: ShowNoConnectionFeedback,
        private val resetNoConnectionFeedback: ResetNoConnectionFeedback,
        private val connectionMonitor: ConnectionMonitor,
        private val viewModelFactory: ViewModelFactory
    ) {
        /** One view model per fragment: kept across configuration changes. */
        open fun get(fragment: Fragment): ExploreViewModel =
            ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                // The cast holds because get below asks only for ExploreViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ExploreViewModel(
                    getContent, refreshExploreContent, hideNotification, getUserStatus, startTracking,
                    stopTracking, showNoConnectionFeedback, resetNoConnectionFeedback, connectionMonitor, viewModelFactory) as T
            }).get(ExploreViewModel::class.java)
    }
}
