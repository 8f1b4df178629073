/*
 * Exposes the login repository's current user context as a promise that resolves to a string or
 * fails with an exception.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.global.login.ioc.LoginRepository
import javax.inject.Inject

open class GetCurrentUserContext @Inject constructor(private val loginRepository: LoginRepository) {

    fun getCurrentUserContext(): Promise<String, Exception, Void> =
        loginRepository.currentUserContext

}
