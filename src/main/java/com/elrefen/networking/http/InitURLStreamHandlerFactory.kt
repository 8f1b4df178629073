package com.elrefen.networking.http

import java.net.URL
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.OkUrlFactory

class InitURLStreamHandlerFactory @Inject constructor(private val okHttpClient: OkHttpClient) {

    fun init() {
        // The stream handler factory can only be set once per process
        if (!initialized) {
            URL.setURLStreamHandlerFactory(OkUrlFactory(okHttpClient))
            initialized = true
        }
    }

    companion object {
        /**
         * Kept in the companion so the guard spans all instances; a second set call throws.
         */
        private var initialized = false
    }
}
