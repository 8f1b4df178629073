/*
 * Sets the User-Agent header on every request from the device's user agent, dropping any character
 * outside printable ASCII, then passes the request on down the chain.
 */
package com.elrefen.neo.core.interceptor

import com.elrefen.neo.core.config.Device

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val device: Device) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
            .newBuilder()
            .header("User-Agent", sanitizedUserAgent(device.userAgent))
            .build()

        return chain.proceed(newRequest)
    }

    private fun sanitizedUserAgent(userAgent: String): String {
        val buffer = StringBuilder()
        userAgent.forEach { char ->
            if (char.code in 32..126) { // only visible and space characters
                buffer.append(char)
            }
        }

        return buffer.toString()
    }
}
