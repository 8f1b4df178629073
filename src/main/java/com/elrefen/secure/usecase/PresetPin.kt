/*
 * Takes the repository by injection but declares no members.
 */
package com.elrefen.secure.usecase

import com.elrefen.secure.domain.SecureSessionRepository
import javax.inject.Inject

class PresetPin @Inject constructor(secureSessionRepository: SecureSessionRepository)
