/*
 * Checks that the intent is the SMS Retriever broadcast with extras and a status. It then forwards
 * the message text on success, or a timeout signal, to SmsDispatcher, which decides who receives
 * it.
 */
package com.elrefen.messenger.verifyphone.receiver;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import javax.inject.Inject;

/** What SmsReceiver does with the SMS Retriever's broadcast: the SMS text, or its timeout. */
public class SmsReceiverDelegate {

  public final SmsDispatcher smsDispatcher;

  @Inject
  public SmsReceiverDelegate(SmsDispatcher smsDispatcher) {
    this.smsDispatcher = smsDispatcher;
  }

  public void onReceive(Intent intent) {
    Bundle extras = intent.getExtras();
    if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
      return;
    }
    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
    if (status == null) {
      return;
    }
    // Status codes other than success and timeout are dropped silently, and so is a success that
    // has no message text.
    switch (status.getStatusCode()) {
      case CommonStatusCodes.SUCCESS:
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message != null) {
          smsDispatcher.dispatchSms(message);
        }
        break;
      case CommonStatusCodes.TIMEOUT:
        smsDispatcher.dispatchTimeout();
        break;
      default:
        break;
    }
  }
}
