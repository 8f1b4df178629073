package com.elrefen.messenger.verifyphone.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.BuildConfigWrapper;

import javax.inject.Inject;

/**
 * Starts and stops listening for the SMS that carries a login or verification code: the SMS
 * Retriever is started (it waits about five minutes for one SMS meant for the app) and SmsReceiver,
 * declared disabled in the manifest, is enabled only while a screen is listening.
 */
public class SmsReceiverManager {

  public static final String TAG = "SmsReceiverManager";
  public static final String RECEIVER = "com.elrefen.messenger.verifyphone.receiver.SmsReceiver";

  public final Context context;
  public final SmsRetrieverProvider smsRetrieverProvider;
  public final BuildConfigWrapper buildConfigWrapper;

  @Inject
  public SmsReceiverManager(Context context, SmsRetrieverProvider smsRetrieverProvider,
      BuildConfigWrapper buildConfigWrapper) {
    this.context = context;
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.buildConfigWrapper = buildConfigWrapper;
  }

  public void start() {
    setReceiverEnabled(true);
    smsRetrieverProvider.getClient().startSmsRetriever()
        .addOnFailureListener(error -> log("SMS retriever not started: " + error));
  }

  public void stop() {
    setReceiverEnabled(false);
  }

  public void startListening() {
    start();
  }

  public void stopListening() {
    stop();
  }

  public final void setReceiverEnabled(boolean enabled) {
    context.getPackageManager().setComponentEnabledSetting(
        new ComponentName(context, RECEIVER),
        enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP);
    log(enabled ? "Listening for SMS" : "Not listening for SMS");
  }

  public final void log(String message) {
    if (buildConfigWrapper.isLoggingEnabled()) {
      Logger.d(TAG, message);
    }
  }
}
