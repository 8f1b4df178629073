/*
 * Reads the login mode that SetOpenIdFlowAsAlreadyLaunched stores in the same repository, returned
 * as an Optional that may be empty.
 */
package com.elrefen.messenger.global.novum.usecase

import com.annimon.stream.Optional
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.domain.LoginRepository
import javax.inject.Inject

open class GetLaunchedOpenIdFlowMode @Inject constructor(private val loginRepository: LoginRepository) {

    fun getLaunchedOpenIdFlowMode(): Optional<LoginMode> = loginRepository.getLoginMode()

}
