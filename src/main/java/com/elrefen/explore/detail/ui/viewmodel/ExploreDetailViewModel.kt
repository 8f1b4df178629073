package com.elrefen.explore.detail.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.explore.detail.usecase.GetExploreDetail
import com.elrefen.explore.detail.usecase.GetExploreDetailTracking
import com.elrefen.explore.tracking.ExploreEcommerceTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The explore detail screen's state: loads the detail of (type, id), turns it into sections and
 * reports the card's impression; retry loads it again.
 */
class ExploreDetailViewModel(
    private val detailViewModelFactory: DetailViewModelFactory,
    private val getExploreDetail: GetExploreDetail,
    private val getExploreDetailTracking: GetExploreDetailTracking,
    private val ecommerceTracker: ExploreEcommerceTracker,
    private val type: String,
    private val id: String
) : ViewModel() {

    /**
     * What the screen's includes show: the progress bar while loading, the error view with its
     * retry button, and the content when the sections are there (isHidden: the loading and error
     * views are hidden).
     */
    sealed class Status(val isLoading: Boolean = false, val isError: Boolean = false, val isHidden: Boolean = false) {
        object Loading : Status(isLoading = true)
        object Error : Status(isError = true)
        data class Content(val sections: List<DetailSection>) : Status(isHidden = true)
    }

    private val mutableStatus = MutableLiveData<Status>()
    val status: LiveData<Status> = mutableStatus
    private var disposable: Disposable? = null

    init {
        load()
        getExploreDetailTracking.getTrackingInfo(type, id)?.let { ecommerceTracker.trackImpressions(listOf(it)) }
    }

    fun retry() = load()

    private fun load() {
        disposable?.dispose()
        mutableStatus.value = Status.Loading
        disposable = getExploreDetail.getDetail(type, id)
            .map { detailViewModelFactory.createSections(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutableStatus.value = Status.Content(it) }, { mutableStatus.value = Status.Error })
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    open class Provider @Inject constructor(
        private val detailViewModelFactory: DetailViewModelFactory,
        private val getExploreDetail: GetExploreDetail,
        private val getExploreDetailTracking: GetExploreDetailTracking,
        private val ecommerceTracker: ExploreEcommerceTracker
    ) {
        /** One view model per activity: kept across configuration changes. */
        open fun create(activity: FragmentActivity, type: String, id: String): ExploreDetailViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ExploreDetailViewModel(
                    detailViewModelFactory, getExploreDetail, getExploreDetailTracking, ecommerceTracker, type, id) as T
            }).get(ExploreDetailViewModel::class.java)
    }
}
