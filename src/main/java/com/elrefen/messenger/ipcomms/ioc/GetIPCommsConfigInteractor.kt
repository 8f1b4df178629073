/*
 * Supplies the IPComms configuration from the repository, either the current value synchronously
 * or a fetched one through a promise, and sends both through the same tweak step. When the
 * override tweak is on, a subscription status tweak may replace the repository's status; otherwise
 * the config comes back untouched.
 */
package com.elrefen.messenger.ipcomms.ioc

import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository

import javax.inject.Inject

class GetIPCommsConfigInteractor @Inject constructor(
  private val repository: IPCommsConfigRepository,
  private val tweakRepository: TweakRepository
) : GetIPCommsConfig {
  override fun getConfigNow(): IPCommsConfig {
    return getTweakedConfig(repository.getConfig());
  }

  override fun execute(): Promise<IPCommsConfig, ConfigNotAvailableException, Void> {
    return repository.fetchConfig().then(Done.Immediately<IPCommsConfig> { config ->
      getTweakedConfig(config)
    })
  }

  private fun getTweakedConfig(config: IPCommsConfig) : IPCommsConfig {
    // A missing override tweak counts as false, and the very same config instance is returned.
    val override = tweakRepository.getBoolean(TweakId.IPCOMMS_FLAGS_OVERRIDE).orElse(false);
    if(!override)
      return config;

    // An unset tweak keeps the repository's status; a set one must match a display string exactly,
    // e.g. "Disabled" gives DISABLED, or fromValue throws.
    val status = tweakRepository.getString(TweakId.OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS)
      .map<SubscriptionStatus> { status -> SubscriptionStatus.fromValue(status) }
      .orElse(config.subscriptionStatus);

    return IPCommsConfig(
        config.enabled,
        config.specialPhones.clone(),
        status,
        config.newContractUrl
    )
  }
}
