/*
 * On creation and on every primary click, the view model checks connectivity and then resolves the
 * params through GetExploreResolveUrl. On the main thread it opens the result and reports
 * Finished. The screen observes the status through LiveData. One disposable holds the in-flight
 * request and is disposed on the secondary click and when the view model is cleared. Provider
 * binds the instance to the activity, so a rotation keeps the running request instead of starting
 * another.
 */
package com.elrefen.explore.resolveurl.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.resolveurl.usecase.GetExploreResolveUrl
import com.elrefen.explore.resolveurl.usecase.OpenResolvedUrl
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Resolves an explore URL's params into the real URL, opens it and finishes. Without connection
 * (or when resolving fails) the screen stays with its buttons: primary retries, secondary closes.
 */
class ExploreResolveUrlViewModel @Inject constructor(
    private val getExploreResolveUrl: GetExploreResolveUrl,
    private val openResolvedUrl: OpenResolvedUrl,
    private val showNoConnectionFeedback: ShowNoConnectionFeedback,
    private val connectionMonitor: ConnectionMonitor,
    private val url: String,
    private val card: CardData?
) : ViewModel() {

    /** isLoading shows the loading container, isProgressing its progress bar. */
    sealed class Status(val isLoading: Boolean, val isProgressing: Boolean) {
        object Resolving : Status(true, true)
        /**
         * The loading container stays up without its progress bar after a failure.
         */
        object Failed : Status(true, false)
        object Finished : Status(false, false)
    }

    private val mutableStatus = MutableLiveData<Status>()
    val status: LiveData<Status> = mutableStatus
    private var disposable: Disposable? = null

    init {
        resolve()
    }

    fun onPrimaryClick() = resolve()

    fun onSecondaryClick() {
        // Disposing first keeps a late result from opening the URL after the user chose to close.
        disposable?.dispose()
        mutableStatus.value = Status.Finished
    }

    private fun resolve() {
        // When offline, no request is made. The feedback is shown and the status goes straight to
        // Failed, so the next retry checks the connection again.
        if (!connectionMonitor.isConnected) {
            showNoConnectionFeedback.show()
            mutableStatus.value = Status.Failed
            return
        }
        mutableStatus.value = Status.Resolving
        disposable = getExploreResolveUrl.resolveUrl(url, card)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The URL is opened before Finished is posted, so observers of Finished find it
                // already opened.
                openResolvedUrl.open(it.url)
                mutableStatus.value = Status.Finished
            }, { mutableStatus.value = Status.Failed })
    }

    override fun onCleared() {
        // Cancels any pending resolve so its callback never runs after the view model is gone.
        disposable?.dispose()
    }

    open class Provider @Inject constructor(
        private val getExploreResolveUrl: GetExploreResolveUrl,
        private val openResolvedUrl: OpenResolvedUrl,
        private val showNoConnectionFeedback: ShowNoConnectionFeedback,
        private val connectionMonitor: ConnectionMonitor
    ) {
        /** One view model per activity: kept across configuration changes. */
        open fun provide(activity: FragmentActivity, params: String, card: CardData?): ExploreResolveUrlViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                // The cast is unchecked because this factory returns an ExploreResolveUrlViewModel
                // whatever modelClass it is asked for. The params arrive as the url field.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ExploreResolveUrlViewModel(
                    getExploreResolveUrl, openResolvedUrl, showNoConnectionFeedback, connectionMonitor, params, card) as T
            }).get(ExploreResolveUrlViewModel::class.java)
    }
}
