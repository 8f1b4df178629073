/*
 * Supplies an ActivityLifecycleManager by taking one instance of each of eleven collaborators from
 * its providers and passing them to the LifecycleModule's provideActivityLifecycleManager. The
 * eleven are ten lifecycle callbacks plus an UpdateController. get() resolves the providers and
 * delegates to the static method, which callers can also invoke directly with ready instances. The
 * module and every provider field are public and unset here, so all must be assigned before get();
 * a missing one fails with NullPointerException. A null result from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.elrefen.messenger.core.lifecycle;

import com.elrefen.acquisition.domain.AcquisitionActivityLifecycleCallback;
import com.elrefen.appupdate.UpdateController;
import com.elrefen.messenger.core.lifecycle.callbacks.AccountRemovedListenerActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.ApplicationForegroundNotifierActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.ApplicationVisibilityNotifierActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.AuthenticatedScreenActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.LoggerActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.LogoutStatusScreenActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.SecureScreenActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.ShakeableActivityLifecycleCallback;
import com.elrefen.messenger.core.lifecycle.callbacks.TapJackingCheckableActivityLifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideActivityLifecycleManagerFactory implements Factory<ActivityLifecycleManager> {
  /**
   * Receiver of the delegated call; the static method dereferences it, so a null module fails
   * there with NullPointerException.
   */
  public LifecycleModule module;

  /**
   * Each provider below feeds exactly one argument of the module method, declared in the same
   * order as that method's parameters.
   */
  public Provider<ApplicationForegroundNotifierActivityLifecycleCallback> applicationForegroundNotifierCallback;
  public Provider<ApplicationVisibilityNotifierActivityLifecycleCallback> applicationVisibilityNotifierCallback;
  public Provider<LoggerActivityLifecycleCallback> loggerCallback;
  public Provider<ShakeableActivityLifecycleCallback> shakeableCallback;
  public Provider<TapJackingCheckableActivityLifecycleCallback> tapJackingCheckableCallback;
  public Provider<SecureScreenActivityLifecycleCallback> secureScreenCallback;
  public Provider<AuthenticatedScreenActivityLifecycleCallback> authenticatedScreenCallback;
  public Provider<AccountRemovedListenerActivityLifecycleCallback> accountRemovedListenerCallback;
  public Provider<LogoutStatusScreenActivityLifecycleCallback> logoutStatusScreenCallback;
  public Provider<UpdateController> updateController;
  public Provider<AcquisitionActivityLifecycleCallback> acquisitionCallback;

  /**
   * Java evaluates the arguments left to right, so every get() asks each of the eleven providers
   * exactly once, in field order. A provider that hands out a new value per call therefore gives
   * each manager its own collaborator.
   */
  @Override
  public ActivityLifecycleManager get() {
    return provideActivityLifecycleManager(module, applicationForegroundNotifierCallback.get(), applicationVisibilityNotifierCallback.get(), loggerCallback.get(), shakeableCallback.get(), tapJackingCheckableCallback.get(), secureScreenCallback.get(), authenticatedScreenCallback.get(), accountRemovedListenerCallback.get(), logoutStatusScreenCallback.get(), updateController.get(), acquisitionCallback.get());
  }

  /**
   * Lets callers skip the provider fields and pass instances directly; the arguments map one to
   * one, in order, onto the module method's parameters.
   */
  public static ActivityLifecycleManager provideActivityLifecycleManager(LifecycleModule instance, ApplicationForegroundNotifierActivityLifecycleCallback applicationForegroundNotifierCallback, ApplicationVisibilityNotifierActivityLifecycleCallback applicationVisibilityNotifierCallback, LoggerActivityLifecycleCallback loggerCallback, ShakeableActivityLifecycleCallback shakeableCallback, TapJackingCheckableActivityLifecycleCallback tapJackingCheckableCallback, SecureScreenActivityLifecycleCallback secureScreenCallback, AuthenticatedScreenActivityLifecycleCallback authenticatedScreenCallback, AccountRemovedListenerActivityLifecycleCallback accountRemovedListenerCallback, LogoutStatusScreenActivityLifecycleCallback logoutStatusScreenCallback, UpdateController updateController, AcquisitionActivityLifecycleCallback acquisitionCallback) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // this path never hands back a null manager.
    return Preconditions.checkNotNull(instance.provideActivityLifecycleManager(applicationForegroundNotifierCallback, applicationVisibilityNotifierCallback, loggerCallback, shakeableCallback, tapJackingCheckableCallback, secureScreenCallback, authenticatedScreenCallback, accountRemovedListenerCallback, logoutStatusScreenCallback, updateController, acquisitionCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
