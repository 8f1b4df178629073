/*
 * Gives open no-op foreground and background hooks that subclasses can override.
 */
package com.elrefen.acquisition.domain

import javax.inject.Inject

open class AcquisitionLifecycleObserver @Inject constructor() {
    open fun onForeground() {}
    open fun onBackground() {}
}
