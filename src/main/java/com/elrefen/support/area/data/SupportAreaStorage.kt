/*
 * Keeps the support area in one in-memory field and exposes it as a promise that resolves with the
 * stored value, or rejects with ElementNotFound when nothing is set.
 */
package com.elrefen.support.area.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.storage.ElementNotFound
import javax.inject.Inject

open class SupportAreaStorage @Inject constructor(
    private val deferredFactory: DeferredFactory
) {
    /**
     * Not persisted; it is lost with this instance.
     */
    private var data: SupportAreaData? = null

    open fun setData(element: SupportAreaData) {
        data = element
    }

    open fun getData(): Promise<SupportAreaData, ElementNotFound, Unit> =
            data?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) }
                ?: deferredFactory.build<SupportAreaData, ElementNotFound, Unit>().reject(ElementNotFound)

    open fun clear() {
        data = null
    }
}
