/*
 * Reads the onboarding card id from the tweak repository and returns null when no value is stored
 * for that tweak.
 */
package com.elrefen.messenger.assistant.usecase

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

open class GetTweakOnboardingBotCardId @Inject constructor(
  private val repository: TweakRepository
) {

  open fun getOnboardingCardId(): String? =
    repository.getString(TweakId.ONBOARDING_CARD_ID).orElse(null)
}
