package com.elrefen.messenger.assistant.conversational.interactor;

import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;

/**
 * The user's name the assistant greets with (ConversationInitialState.userName): the current
 * user's first name, empty while there is no user.
 */
public class GetName {

  public final CurrentUserRepository currentUserRepository;

  @Inject
  public GetName(CurrentUserRepository currentUserRepository) {
    this.currentUserRepository = currentUserRepository;
  }

  public String execute() {
    return currentUserRepository.get().map(User::getFirstName).orElse("");
  }
}
