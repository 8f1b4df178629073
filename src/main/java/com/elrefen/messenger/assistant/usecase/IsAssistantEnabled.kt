/*
 * Decides whether the assistant is enabled. A stored ENABLE_ASSISTANT tweak always wins. Without
 * that tweak, both the config's isEnabled and the enabled value in flags must be true.
 */
package com.elrefen.messenger.assistant.usecase

import com.elrefen.assistant.config.AssistantFlags
import com.elrefen.assistant.config.GetAssistantConfig
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

open class IsAssistantEnabled @Inject constructor(
  private val flags: AssistantFlags,
  private val configUseCase: GetAssistantConfig,
  private val tweaks: TweakRepository
) {
  open fun isEnabled(): Boolean {
    val enabledTweak = tweaks.getValue<Boolean>(TweakId.ENABLE_ASSISTANT)
    // The config is fetched before the tweak is checked, so execute() runs on every call, even
    // when the tweak decides the result.
    val config = configUseCase.execute()
    return enabledTweak.orElse(config.isEnabled && flags.enabled)
  }
}
