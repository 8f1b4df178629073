/*
 * Presents the marketing communications opt-in. start() picks the title from whether a pending URL
 * was given, then loads the stored setting and shows it, possibly twice: once from a partial
 * result reported as progress and once on completion. User toggles update the description text and
 * analytics and mark the presenter as user-changed. Only after that does onSettingChanged save the
 * new value, stamped with the current time in seconds. The view, pending URL and load promise are
 * set by start(), so the other methods assume start() has run.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.annimon.stream.Optional;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Progress;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.mvno.domain.model.MarketingCommsSetting;
import com.elrefen.messenger.mvno.usecase.LoadMarketingCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveMarketingCommsSetting;
import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.settings.domain.SettingGetProgress;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class MarketingCommsSettingsPresenter {

  public final SaveMarketingCommsSetting saveSetting;
  public final LoadMarketingCommsSetting loadSetting;
  public final TimeProvider timeProvider;
  public final SettingsNavigator navigator;
  public final SettingsAnalyticsTracker analyticsTracker;

  public MarketingCommsSettingsPresenter.View view;
  /**
   * Stays true once set. It gates saving, so onSettingChanged calls made before the first user
   * toggle do nothing.
   */
  public boolean userChanged = false;
  public Optional<String> pendingUrl = Optional.empty();
  public Promise<CommsSetting, Exception, SettingGetProgress<CommsSetting>>
      loadPromise;

  @Inject
  public MarketingCommsSettingsPresenter(SaveMarketingCommsSetting saveSetting,
      LoadMarketingCommsSetting loadSetting, TimeProvider timeProvider,
      SettingsNavigator navigator, SettingsAnalyticsTracker analyticsTracker) {
    this.saveSetting = saveSetting;
    this.loadSetting = loadSetting;
    this.timeProvider = timeProvider;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
  }

  public void start(View view, Optional<String> pendingUrl) {
    this.view = view;
    this.pendingUrl = pendingUrl;
    // A present URL switches to the legal title and shows the info link; otherwise the default
    // title is shown and the link is hidden.
    pendingUrl.ifPresentOrElse(ignore -> {
      view.showLegalTitle();
      view.showInfoUrl();
    }, this::showDefaultTitleWithoutInfoUrl);
    this.loadPromise = this.loadSetting.loadMarketingSetting();
    loadPromise.done(new Done.UIContextual<CommsSetting, View>(view) {
      @Override
      public void onDone(CommsSetting commsSetting) {
        showSetting(commsSetting);
      }
    }).progress(new Progress.UIContextual<SettingGetProgress<CommsSetting>, View>(view) {
      @Override
      public void onProgress(SettingGetProgress<CommsSetting> progress) {
        Optional<CommsSetting> partialSetting = progress.getSetting();
        if (partialSetting.isPresent()) {
          CommsSetting commsSetting = partialSetting.get();
          showSetting(commsSetting);
        }
      }
    });
  }

  public void openPendingUrl() {
    pendingUrl.ifPresent(navigator::openUrl);
  }

  public final void showDefaultTitleWithoutInfoUrl() {
    view.showDefaultTitle();
    view.hideInfoUrl();
  }

  public void onSettingChanged(boolean commsEnabled) {
    if (userChanged) {
      MarketingCommsSetting marketingCommsSetting =
          new MarketingCommsSetting(commsEnabled, timeProvider.getCurrentTimeSeconds());
      saveSetting.saveMarketingSetting(marketingCommsSetting);
    }
  }

  public final void showCommsState(boolean commsEnabled) {
    // A pending URL takes priority over the on/off state: with a URL and comms disabled, the
    // pending URL description still wins.
    if (pendingUrl.isPresent()) {
      view.showPendingUrlDescription();
    } else if (commsEnabled) {
      view.showCommsOnDescription();
    } else {
      view.showCommsOffDescription();
    }
  }

  public void onToggle(boolean isChecked) {
    // The first toggle sets userChanged for good. The description follows the new checked value at
    // once, before any save.
    if (!userChanged) {
      userChanged = true;
    }
    showCommsState(isChecked);
    analyticsTracker.trackCommercialCommsSwitch(isChecked);
  }

  /**
   * Cancels the promise created in start(), so it must follow start().
   */
  public void cancelLoad() {
    PromiseHelper.cancel(this.loadPromise);
  }

  public final void showSetting(CommsSetting commsSetting) {
    // Enabled maps to showOptIn and disabled to showOptOut, then the description is updated with
    // the same value.
    boolean commsEnabled = commsSetting.getReceiveCommsByDefault();
    if (commsEnabled) {
      view.showOptIn();
    } else {
      view.showOptOut();
    }
    showCommsState(commsEnabled);
  }

  public interface View {

    void showOptIn();

    void showInfoUrl();

    void showDefaultTitle();

    void showLegalTitle();

    void hideInfoUrl();

    void showPendingUrlDescription();

    void showCommsOnDescription();

    void showCommsOffDescription();

    void showOptOut();
  }
}
