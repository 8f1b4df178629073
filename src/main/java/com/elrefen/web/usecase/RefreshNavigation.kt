/*
 * Runs a named navigation action and returns a Promise that can fail with NavigationCallbackError.
 */
package com.elrefen.web.usecase

import com.elrefen.deferred.Promise
import com.elrefen.web.domain.NavigationCallbackError

interface RefreshNavigation {
    fun execute(action: String): Promise<Unit, NavigationCallbackError, Unit>
}
