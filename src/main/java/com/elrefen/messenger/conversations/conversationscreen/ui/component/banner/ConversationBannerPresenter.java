/*
 * Decides whether the conversation screen shows a media engagement banner. onModelChanged reads
 * the banner type from the latest presentation model: NONE and ADD_CONTACT hide the banner, while
 * ENGAGEMENT subscribes once to this conversation's should-show stream. Each true emission loads
 * the engagement card on the io scheduler and renders a view model built by
 * ConversationBannerViewModelFactory; a false value or a load error hides the banner. attachView
 * must be called before the first model change because every path reaches the view. All
 * subscriptions live in one CompositeDisposable that clearSubscriptions empties.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner;

import com.elrefen.chat.mediacontentengagement.repository.GetConversationContentEngagementCard;
import com.elrefen.chat.mediacontentengagement.repository.ShouldShowConversationEngagementCard;
import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommandExecutionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConversationBannerPresenter implements ActionCommandExecutionListener {
  private static final String TAG = "ConversationBannerPresenter";

  public final ConversationBannerViewModelFactory viewModelFactory;
  public final GetConversationContentEngagementCard getEngagementCard;
  public final ShouldShowConversationEngagementCard shouldShowEngagementCard;

  public ConversationPresentationModel presentationModel;
  public ConversationBannerView view;
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set on the first ENGAGEMENT model so the should-show stream is subscribed only once per
   * presenter; clearSubscriptions does not reset it.
   */
  public Boolean engagementRequested = false;

  @Inject
  public ConversationBannerPresenter(
      ConversationBannerViewModelFactory viewModelFactory,
      GetConversationContentEngagementCard getEngagementCard,
      ShouldShowConversationEngagementCard shouldShowEngagementCard) {
    this.viewModelFactory = viewModelFactory;
    this.getEngagementCard = getEngagementCard;
    this.shouldShowEngagementCard = shouldShowEngagementCard;
  }

  public void attachView(ConversationBannerView renderer) {
    view = renderer;
  }

  public void clearSubscriptions() {
    // clear() disposes the current subscriptions but keeps the container usable, so new ones can
    // still be added afterward.
    disposables.clear();
  }

  public void onModelChanged(ConversationPresentationModel presentationModel) {
    // Stored before the switch because getConversationId reads it, including from later
    // asynchronous callbacks.
    this.presentationModel = presentationModel;
    switch (presentationModel.getBannerType()) {
      case NONE:
      case ADD_CONTACT:
        view.hideBanner();
        break;

      case ENGAGEMENT:
        if (!engagementRequested) {
          engagementRequested = true;
          Disposable disposable =
              shouldShowEngagementCard.observeShouldShowCard(getConversationId())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(this::onShouldShowChanged);
          disposables.add(disposable);
        }
        break;
    }
  }

  public final void onShouldShowChanged(Boolean shouldShow) {
    Logger.debug(TAG, "ShouldShowConversationEngagementCard updates value: " + shouldShow);
    if (shouldShow) {
      // Every true emission starts a new card load, so several true values in a row trigger
      // several loads, each added to disposables.
      Disposable disposable =
          getEngagementCard
              .getCard(getConversationId())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onEngagementCardLoaded, this::onEngagementCardError);
      disposables.add(disposable);
    } else {
      view.hideBanner();
    }
  }

  public final void onEngagementCardLoaded(EngagementCardDO engagementCard) {
    Logger.debug(TAG, "ConversationContentEngagementCard success");
    ConversationBannerViewModel viewModel =
        viewModelFactory.createViewModel(engagementCard, getConversationId());
    view.render(viewModel);
  }

  public final void onEngagementCardError(Throwable throwable) {
    Logger.error(TAG, throwable.getMessage());
    view.hideBanner();
  }

  public final String getConversationId() {
    return presentationModel.getConversationId().toString();
  }
}
