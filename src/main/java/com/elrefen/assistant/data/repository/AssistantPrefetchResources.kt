/*
 * Wraps the image loader's callback-based prefetch in an RxJava Observable. Each subscription
 * schedules the prefetch on the UI executor, and the listener turns loader success or failure into
 * a PrefetchResult emission. That emission is followed by completion on success or by an
 * AssistantResourcesError on failure.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.common.imageloader.ImageLoaderListenerAdapter
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.ExecutorProvider

import io.reactivex.Observable

import javax.inject.Inject

class AssistantPrefetchResources @Inject
constructor(private val executorProvider: ExecutorProvider,
            private val imageLoader: ImageLoader) {

    /**
     * @param resource that will be prefetch
     * @return Observable with one element [PrefetchResult.OK] if resource was prefetch with success, otherwise
     * [PrefetchResult.ERROR] followed by an [AssistantResourcesError]
     */
    fun prefetchResource(resource: String): Observable<PrefetchResult> = Observable.create<PrefetchResult> { emitter ->
        executorProvider.uiExecutor.execute {
            // The loader is started from the UI executor, so it runs on that thread whatever
            // scheduler the subscriber uses.
            imageLoader.prefetch(resource, object : ImageLoaderListenerAdapter() {
                override fun onError(e: Exception?) {
                    Logger.error(TAG, "Error downloading image: $resource", e)
                    // A callback that arrives after the subscriber disposed emits nothing.
                    if (!emitter.isDisposed) {
                        emitter.onNext(PrefetchResult.ERROR)
                        // This terminates the stream, so subscribers see ERROR and then this error
                        // as the terminal event, and the onComplete after it has no effect.
                        emitter.onError(AssistantResourcesError())
                        emitter.onComplete()
                    }
                }

                override fun onSuccess() {
                    if (!emitter.isDisposed) {
                        emitter.onNext(PrefetchResult.OK)
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    enum class PrefetchResult {
        OK, ERROR
    }

    companion object {
        private const val TAG = "AssistantPrefetchResources"
    }
}
