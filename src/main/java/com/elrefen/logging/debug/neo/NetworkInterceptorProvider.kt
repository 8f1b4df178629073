package com.elrefen.logging.debug.neo

import okhttp3.Interceptor
import javax.inject.Inject

/**
 * The network interceptors of the developer tooling, added to Neo's HTTP client. Like DebugTools,
 * the app bundles no network inspector, so the list is empty.
 */
class NetworkInterceptorProvider @Inject constructor() {

    fun getInterceptors(): List<Interceptor> = emptyList()
}
