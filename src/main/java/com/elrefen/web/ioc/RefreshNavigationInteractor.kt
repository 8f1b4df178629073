/*
 * Forwards a navigation refresh for the given action string straight to the injected callback
 * repository and returns its promise unchanged.
 */
package com.elrefen.web.ioc

import com.elrefen.deferred.Promise
import com.elrefen.web.domain.NavigationCallbackError
import com.elrefen.web.domain.NavigationCallbackRepository
import com.elrefen.web.usecase.RefreshNavigation
import javax.inject.Inject

class RefreshNavigationInteractor @Inject constructor(private val repository: NavigationCallbackRepository) : RefreshNavigation {
    /**
     * Success, failure and progress all come from the repository.
     */
    override fun execute(action: String): Promise<Unit, NavigationCallbackError, Unit> = repository.refresh(action)
}
