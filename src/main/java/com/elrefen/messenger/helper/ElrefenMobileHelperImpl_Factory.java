/*
 * Creates a new ElrefenMobileHelperImpl on every get from two public provider fields; no
 * constructor sets them, so both must be assigned before get, or it throws a NullPointerException.
 */
package com.elrefen.messenger.helper;

import android.telephony.TelephonyManager;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElrefenMobileHelperImpl_Factory implements Factory<ElrefenMobileHelperImpl> {
  public Provider<TelephonyManager> telephonyManagerProvider;

  public Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;

  @Override
  public ElrefenMobileHelperImpl get() {
    return new ElrefenMobileHelperImpl(
        telephonyManagerProvider.get(), getMVNOSessionConfigProvider.get());
  }
}
