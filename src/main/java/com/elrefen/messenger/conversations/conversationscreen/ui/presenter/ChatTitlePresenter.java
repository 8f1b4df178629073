/*
 * Keeps the conversation screen's title in step with the bus. When register runs with a model
 * already set, it recomputes the title through the extractor, stores it on the model, and pushes
 * the model's title bar to the weakly held view. Later SubjectChanged events for the same
 * conversation replace the title and render again. refreshTitle only renders again, without
 * recomputing the title.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.ref.WeakReferenceOptional;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.TitleBarData;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;

import javax.inject.Inject;

public class ChatTitlePresenter {

  public final BusQueue busQueue;
  public WeakReferenceOptional<ChatTitleView> view;
  public ConversationPresentationModel presentationModel;
  public ConversationTitleExtractor titleExtractor;

  @Inject
  public ChatTitlePresenter(BusQueue busQueue, ConversationTitleExtractor titleExtractor) {
    this.view = new WeakReferenceOptional<>(null);
    this.busQueue = busQueue;
    this.titleExtractor = titleExtractor;
  }

  public void setView(ChatTitleView view) {
    this.view = new WeakReferenceOptional<>(view);
  }

  public void unregister() {
    busQueue.unregister(this);
  }

  public void register() {
    busQueue.register(this);
    // Guarded because register may run before setPresentationModel. In that case it only
    // subscribes, and the first title shows up on a later subject event or refreshTitle.
    if (presentationModel != null) {
      String generatedTitle = titleExtractor.extractTitle(
          this.presentationModel.getConversationId(),
          this.presentationModel.getRepresentation().getTitle());
      presentationModel.setTitle(generatedTitle);
      renderTitle(this.presentationModel.getTitleBar());
    }
  }

  @Subscribe
  public void onSubjectChanged(ChatEvent.SubjectChanged subjectChanged) {
    String subject = subjectChanged.subject;
    ConversationId conversationId = subjectChanged.conversationId;
    // There is no null check here, so the model must be set before any subject event is delivered.
    // The new subject is stored exactly as received, without going through the extractor.
    if (presentationModel.getConversationId().equals(conversationId)) {
      presentationModel.setTitle(subject);
      renderTitle(presentationModel.getTitleBar());
    }
  }

  public void setPresentationModel(ConversationPresentationModel presentationModel) {
    this.presentationModel = presentationModel;
  }

  public void refreshTitle() {
    renderTitle(presentationModel.getTitleBar());
  }

  /**
   * Does nothing before setView or once the view has been collected. The title is still saved on
   * the model, so a later refreshTitle can show it.
   */
  public final void renderTitle(TitleBarData titleBarData) {
    view.ifPresent(view -> view.showTitle(titleBarData));
  }

  public interface ChatTitleView {
    void showTitle(TitleBarData titleData);
  }
}
