/*
 * Stores the given login mode in the login repository, where GetLaunchedOpenIdFlowMode later reads
 * it back.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.domain.LoginRepository
import javax.inject.Inject

open class SetOpenIdFlowAsAlreadyLaunched @Inject constructor(private val loginRepository: LoginRepository) {

    fun markAsLaunched(loginMode: LoginMode) {
        loginRepository.setLoginMode(loginMode)
    }

}
