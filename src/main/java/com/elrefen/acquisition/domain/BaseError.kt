package com.elrefen.acquisition.domain

/** An error of the acquisition flow. */
open class BaseError {
    companion object {
        /** The device has no network connection. */
        @JvmField val NOT_CONNECTED = BaseError()
    }
}
