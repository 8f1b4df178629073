/*
 * Dagger factory that creates a new SupportPostSurveyDeepLinkHandler on each get(), taking the
 * resource provider and the post-survey command from the two stored providers.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.postsurvey.ui.action.OpenPostSurveyActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPostSurveyDeepLinkHandler_Factory implements Factory<SupportPostSurveyDeepLinkHandler> {
  public final Provider<ResourceProvider> resourceProvider;
  public final Provider<OpenPostSurveyActionCommand> openPostSurveyCommandProvider;
  public SupportPostSurveyDeepLinkHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OpenPostSurveyActionCommand> openPostSurveyCommandProvider){
  this.resourceProvider = resourceProvider;
  this.openPostSurveyCommandProvider = openPostSurveyCommandProvider;
  }
  @Override
  public SupportPostSurveyDeepLinkHandler get() {
      // The handler takes the resource provider first and the command second, the same order the
      // providers are given to this factory's constructor.
      return new SupportPostSurveyDeepLinkHandler(resourceProvider.get(),openPostSurveyCommandProvider.get());
}
}
