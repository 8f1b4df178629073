/*
 * Reports the phone-verification task as due when verification is enabled in the session config
 * and the screen is MAIN or MAIN_WITH_RECENT. The check runs inside a default-config dispatcher
 * job rather than at call time.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneVerificationTaskRepository implements TaskRepository {

  public final JobDispatcher jobDispatcher;
  public final GetPhoneVerificationSessionConfig phoneVerificationSessionConfig;

  @Inject public PhoneVerificationTaskRepository(JobDispatcher jobDispatcher,
      GetPhoneVerificationSessionConfig phoneVerificationSessionConfig) {
    this.jobDispatcher = jobDispatcher;
    this.phoneVerificationSessionConfig = phoneVerificationSessionConfig;
  }

  @Override public TaskType getType() {
    return TaskType.PHONE_VERIFICATION;
  }

  @Override public Promise<Boolean, Throwable, Void> runForScreen(final ScreenContext screenContext) {
    // The config check comes first, and && short-circuits, so the config is read on every call
    // while the screen test runs only when verification is enabled. For example, enabled with MAIN
    // gives true, while disabled gives false whatever the screen.
    return jobDispatcher.submit(new Callable<Boolean>() {
      @Override public Boolean call() {
        return isPhoneVerificationEnabled() && (
            screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT);
      }
    }, JobConfig.DEFAULT);
  }

  /**
   * Reads the session config afresh each time, so a changed setting applies on the next
   * runForScreen.
   */
  public boolean isPhoneVerificationEnabled() {
    return phoneVerificationSessionConfig.getSessionConfig().isVerificationEnabled();
  }
}
