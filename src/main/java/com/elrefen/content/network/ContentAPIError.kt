/*
 * Error type for content API calls; Generic is a singleton object, so every mapped failure shares
 * one instance.
 */
package com.elrefen.content.network

sealed class ContentAPIError : Throwable() {
    object Generic : ContentAPIError()
}
