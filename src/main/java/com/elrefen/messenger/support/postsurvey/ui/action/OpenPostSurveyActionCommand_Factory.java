/*
 * Wraps a Context provider. The final field is set once in the constructor, and each get() reads a
 * Context from it and returns a new OpenPostSurveyActionCommand built with that Context.
 */
package com.elrefen.messenger.support.postsurvey.ui.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPostSurveyActionCommand_Factory
    implements Factory<OpenPostSurveyActionCommand> {
  public final Provider<Context> contextProvider;

  public OpenPostSurveyActionCommand_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenPostSurveyActionCommand get() {
    return new OpenPostSurveyActionCommand(contextProvider.get());
  }
}
