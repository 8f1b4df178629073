/*
 * Starts creating a group conversation as a PromiseInteractor that yields no value. computeResult
 * turns the chosen participants into their ids and gives them, along with the group name, to
 * GroupCreator. groupName and participants are plain public fields, and they must be set before
 * the interactor runs.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.chat.groupcreator.GroupCreator;
import com.elrefen.chat.groupcreator.factory.GroupConversationCreationDataFactory;
import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.conversations.groupchat.interactor.CreateGroup;
import com.elrefen.messenger.participants.domain.Participant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CreateGroupInteractor extends PromiseInteractor<Void> implements CreateGroup {

  public final GroupCreator groupCreator;

  public String groupName;
  public Set<Participant> participants;

  @Inject
  public CreateGroupInteractor(Executor executor, DeferredFactory deferredFactory, GroupCreator groupCreator) {
    super(executor, deferredFactory);
    this.groupCreator = groupCreator;
  }

  @Override
  public Void computeResult() {
    // A null participant set throws here; an empty one yields an empty id list. The ids follow the
    // set's iteration order.
    List<String> contactIds = new ArrayList<>(participants.size());
    for (Participant participant : participants) {
      contactIds.add(participant.getId());
    }

    // The creation data is built only from the name and the ids collected above.
    groupCreator.startGroupCreation(GroupConversationCreationDataFactory.createVanilla(groupName, contactIds));
    // Void allows only null; finishing without an exception is the outcome.
    return null;
  }

}
