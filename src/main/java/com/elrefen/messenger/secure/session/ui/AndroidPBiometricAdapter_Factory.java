/*
 * Builds an AndroidPBiometricAdapter on demand from three injected providers, and takes a fresh
 * value from each provider on every get call.
 */
package com.elrefen.messenger.secure.session.ui;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPBiometricAdapter_Factory implements Factory<AndroidPBiometricAdapter> {
  public Provider<Context> context;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  @Override
  public AndroidPBiometricAdapter get() {
    // All three provider fields must be assigned before get runs.
    return new AndroidPBiometricAdapter(context.get(), resourceProvider.get(), feedbackProvider.get());
  }
}
