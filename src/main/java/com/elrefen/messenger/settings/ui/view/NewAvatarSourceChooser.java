/*
 * Declares an injectable type whose constructor takes a feedback provider and a deferred factory,
 * and whose body is empty.
 */
package com.elrefen.messenger.settings.ui.view;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class NewAvatarSourceChooser {
  @Inject public NewAvatarSourceChooser(
      FeedbackProvider feedbackProvider,
      DeferredFactory deferredFactory){}
}
