package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.presenter;

import androidx.annotation.ColorRes;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.model.ProgressInformationBarData;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import javax.inject.Inject;

/**
 * Fills the support chat's progress row: the chatting icon with an agent, the queue position with
 * a timer for the expected wait while waiting, else the loading text.
 */
public class SupportChatInformationBar {

  @Inject
  public SupportChatInformationBar() {
  }

  public void bind(ChatBarData chatBarData, SupportChatProgressInformationBar view) {
    ProgressInformationBarData data = chatBarData.createProgressBarData();
    if (chatBarData.isAgentMode()) {
      view.hideTimer();
      view.showIcon();
      view.setTextResource(data.getTextId());
    } else if (data.isQueueState()) {
      view.hideIcon();
      view.showTimer(data.getWaitTime().get().intValue(), 0);
      view.setQuantityText(data.getTextId(), data.getPosition().get());
    } else {
      view.hideIcon();
      view.hideTimer();
      view.setTextResource(data.getTextId());
    }
  }

  public interface SupportChatProgressInformationBar {

    void showTimer(int percentage, long timeLeft);

    void showIcon();

    void setTextColor(@ColorRes int color);

    void setQuantityText(int pluralId, int quantity);

    void setTextResource(int id);

    void hideTimer();

    void hideIcon();
  }
}
