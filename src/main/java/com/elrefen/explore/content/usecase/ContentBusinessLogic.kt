package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ContentData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the explore content shown to the user. Every update goes through the filters (supported
 * modules, active cards, modules left with cards); subscribers get the latest status first.
 */
@Singleton
class ContentBusinessLogic @Inject constructor(
    private val filterSupportedModules: FilterSupportedModules,
    private val filterModulesWithCards: FilterModulesWithCards,
    private val filterActiveCards: FilterActiveCards,
    private val getCurrentContent: GetCurrentContent
) {

    private val statuses: BehaviorSubject<ContentStatus> = BehaviorSubject.create()

    /**
     * Starts with the cached content, if there is any.
     */
    fun content(): Flowable<ContentStatus> {
        if (!statuses.hasValue()) {
            getCurrentContent.loadCurrentContent()?.let { updateContent(it) }
        }
        return statuses.toFlowable(BackpressureStrategy.LATEST)
    }

    fun updateContent(content: ContentData) {
        val filtered = filterModulesWithCards.filterModules(
            filterActiveCards.filterContent(filterSupportedModules.filterSupported(content))
        )
        statuses.onNext(ContentStatus.Content(filtered))
    }

    /**
     * Keeps showing the cached content when there is some; otherwise the feed shows the error.
     */
    fun onContentError() {
        val cached = getCurrentContent.loadCurrentContent()
        if (cached != null) updateContent(cached) else statuses.onNext(ContentStatus.Error)
    }

    /**
     * Drops the shown content: the feed shows no modules until the next update.
     */
    fun clearContent() {
        statuses.onNext(ContentStatus.Content(ContentData(emptyList())))
    }
}
