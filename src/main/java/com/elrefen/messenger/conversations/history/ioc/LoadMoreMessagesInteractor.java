package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;
import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

/**
 * The request is held in fields because computeResult takes no arguments. Each loadMoreMessages
 * call sets them on a copy of its own.
 */
public class LoadMoreMessagesInteractor extends PromiseInteractor<Void>
    implements LoadMoreMessages {
  public final ConnectionMonitor connectionMonitor;
  public final ElrefenChat elrefenChat;
  public ConversationId conversationId;
  public String lastMessageId;

  @Inject
  public LoadMoreMessagesInteractor(
      DeferredFactory deferredFactory,
      ConnectionMonitor connectionMonitor,
      ElrefenChat elrefenChat,
      Executor executor) {
    super(executor, deferredFactory);
    this.connectionMonitor = connectionMonitor;
    this.elrefenChat = elrefenChat;
  }

  @Override
  public Promise<Void, Exception, Void> loadMoreMessages(
      ConversationId conversationId, String offsetMessageId) {
    // Assigned on a copy for this call before execute(), so that its computeResult reads this
    // call's conversation and message id even when another call comes before it runs.
    LoadMoreMessagesInteractor request =
        new LoadMoreMessagesInteractor(deferredFactory, connectionMonitor, elrefenChat, executor);
    request.conversationId = conversationId;
    request.lastMessageId = offsetMessageId;
    return request.execute();
  }

  @Override
  public Void computeResult() throws CannotLoadMessagesException {
    // Starts false, so being offline ends in CannotLoadMessagesException without calling
    // elrefenChat.
    boolean hasContinue = false;
    if (connectionMonitor.isConnected()) {
      Logger.d(
          "RICO4675",
          ProviderAndStringUtils.newBuilderFromString("LoadMoreMessagesInteractor will call elrefenChat for id:")
              .append(conversationId)
              .toString());
      // Only a true result here lets the load succeed.
      hasContinue = elrefenChat.isParticipant(conversationId, lastMessageId);
    }
    // Throwing is the only failure path; success carries no value, hence null.
    if (!hasContinue) {
      throw new CannotLoadMessagesException();
    } else {
      return null;
    }
  }
}
