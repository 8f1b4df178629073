package com.elrefen.messenger.verifyphone.receiver;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.global.novum.ioc.LoginSession;
import com.elrefen.messenger.verifyphone.events.VerificationCodeReceivedEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Posts a received SMS on the bus, on the main thread: while a login is running, its whole text
 * (the login screen reads the code with its own pattern); otherwise the first group of digits, as
 * the phone verification code.
 */
public class SmsDispatcher {

  public static final Pattern VERIFICATION_CODE = Pattern.compile("\\d{4,}");

  public final JobDispatcher jobDispatcher;
  public final LoginSession loginSession;
  public final BusQueue busQueue;

  @Inject
  public SmsDispatcher(JobDispatcher jobDispatcher, LoginSession loginSession, BusQueue busQueue) {
    this.jobDispatcher = jobDispatcher;
    this.loginSession = loginSession;
    this.busQueue = busQueue;
  }

  public void dispatchSms(String body) {
    if (loginSession.isActive()) {
      post(new SmsReceivedEvent(body));
      return;
    }
    Matcher matcher = VERIFICATION_CODE.matcher(body);
    if (matcher.find()) {
      post(new VerificationCodeReceivedEvent(matcher.group()));
    }
  }

  public void dispatchTimeout() {
    post(new SmsTimeoutEvent());
  }

  public final void post(Object event) {
    jobDispatcher.post(() -> busQueue.post(event));
  }
}
