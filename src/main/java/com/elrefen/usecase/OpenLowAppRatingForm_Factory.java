/*
 * Creates an OpenLowAppRatingForm from a String-taking callback and a GetAppRatingConfig, each
 * read from its provider field.
 */
package com.elrefen.usecase;

import com.elrefen.adapter.GetAppRatingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenLowAppRatingForm_Factory implements Factory<OpenLowAppRatingForm> {
  /**
   * Neither field is set by a constructor; both must be assigned before get(), or get() throws
   * NullPointerException.
   */
  public Provider<Function1<? super String, Unit>> actionProvider;

  public Provider<GetAppRatingConfig> appRatingConfigProvider;

  @Override
  public OpenLowAppRatingForm get() {
    return new OpenLowAppRatingForm(
        actionProvider.get(), appRatingConfigProvider.get());
  }
}
