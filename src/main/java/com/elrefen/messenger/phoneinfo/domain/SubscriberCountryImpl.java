/*
 * Gives the subscriber country as the partner id from the MVNO session config, or null when no
 * partner id is present.
 */
package com.elrefen.messenger.phoneinfo.domain;

import androidx.annotation.Nullable;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.phone.domain.SubscriberCountry;

import javax.inject.Inject;

public class SubscriberCountryImpl implements SubscriberCountry {

  public final GetMVNOSessionConfig mvnoSessionConfig;

  @Inject
  public SubscriberCountryImpl(GetMVNOSessionConfig mvnoSessionConfig) {
    this.mvnoSessionConfig = mvnoSessionConfig;
  }

  @Nullable
  @Override
  public String getSubscriberCountry() {
    return mvnoSessionConfig.getSessionConfig()
        .getPartnerId()
        .orElse(null);
  }
}
