/*
 * Creates a BiometricNavigator on every get call. It passes seven values to the constructor in
 * order: the context, the pending-task check, the pending-task runner, the biometric validation
 * use case, the logout action provider, the screen transition controller and the pending-task
 * marker. Nothing is cached, so every provider is asked again on each call. All seven provider
 * fields are public and assigned outside this class, and any left null makes get throw.
 */
package com.elrefen.messenger.secure.session;

import android.content.Context;

import com.elrefen.core.navigation.presenter.ExecutePendingTasks;
import com.elrefen.core.navigation.presenter.HasPendingTaskToExecute;
import com.elrefen.core.navigation.presenter.MarkShouldShowPendingTask;
import com.elrefen.messenger.settings.actions.LogoutActionProvider;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.secure.usecase.ValidateBiometric;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricNavigator_Factory
  implements Factory<BiometricNavigator>
{
  public Provider<Context> contextProvider;
  public Provider<HasPendingTaskToExecute> hasPendingTaskToExecuteProvider;
  public Provider<ExecutePendingTasks> executePendingTasksProvider;
  public Provider<ValidateBiometric> validateBiometricProvider;
  public Provider<LogoutActionProvider> logoutActionProvider;
  public Provider<ScreenTransitionController> screenTransitionControllerProvider;
  public Provider<MarkShouldShowPendingTask> markShouldShowPendingTaskProvider;
  
  @Override
  public BiometricNavigator get()
  {
    return new BiometricNavigator(contextProvider.get(), hasPendingTaskToExecuteProvider.get(), executePendingTasksProvider.get(), validateBiometricProvider.get(), logoutActionProvider.get(), screenTransitionControllerProvider.get(), markShouldShowPendingTaskProvider.get());
  }
}
