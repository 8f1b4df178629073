/*
 * Holds one process-wide mutable flag, which starts out enabled.
 */
package com.elrefen.messenger.config

class CustomFcmConfig {
    companion object {
        @JvmStatic
        var enabled = true
    }
}
