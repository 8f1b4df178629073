package com.elrefen.web.domain

/** Why a navigation callback before a refresh failed. */
data class NavigationCallbackError(val reason: Reason) {
    enum class Reason { UNKNOWN }
}
