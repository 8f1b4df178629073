/*
 * Each getClient call asks SmsRetriever for a client on the injected context; SmsReceiverManager
 * uses it to start waiting for the SMS.
 */
package com.elrefen.messenger.verifyphone.receiver;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import javax.inject.Inject;

/** The Play services SMS Retriever client for the app's context. */
public class SmsRetrieverProvider {

  public final Context context;

  @Inject
  public SmsRetrieverProvider(Context context) {
    this.context = context;
  }

  public SmsRetrieverClient getClient() {
    return SmsRetriever.getClient(context);
  }
}
