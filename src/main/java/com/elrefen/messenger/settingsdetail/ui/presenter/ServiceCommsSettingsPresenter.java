/*
 * Shows and saves the user's default choice on receiving service communications. attach starts
 * loading the setting and keeps the promise, and shows the value from any progress event that
 * carries one and again from the final result. onCommsToggled records that the user touched the
 * switch, updates the description and tracks the change. saveCommsSetting writes a timestamped
 * setting only if such a toggle happened. cancelLoad cancels the kept promise.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.annimon.stream.Optional;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Progress;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.mvno.domain.model.ServiceCommsSetting;
import com.elrefen.messenger.mvno.usecase.LoadServiceCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveServiceCommsSetting;
import com.elrefen.messenger.settings.domain.SettingGetProgress;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class ServiceCommsSettingsPresenter {

  public final SaveServiceCommsSetting saveUseCase;
  public final LoadServiceCommsSetting loadUseCase;
  public final TimeProvider timeProvider;
  public final SettingsAnalyticsTracker analyticsTracker;
  public ServiceCommsSettingsPresenter.View view;
  /**
   * Kept so that cancelLoad can cancel the load started by attach; it is null until attach runs.
   */
  public Promise<CommsSetting, Exception, SettingGetProgress<CommsSetting>> settingPromise;
  /**
   * Stays false until the first toggle, so that only a setting the user changed gets saved.
   */
  public boolean userChanged = false;

  @Inject public ServiceCommsSettingsPresenter(SaveServiceCommsSetting saveUseCase,
      LoadServiceCommsSetting loadUseCase, TimeProvider timeProvider,
      SettingsAnalyticsTracker analyticsTracker) {
    this.saveUseCase = saveUseCase;
    this.loadUseCase = loadUseCase;
    this.timeProvider = timeProvider;
    this.analyticsTracker = analyticsTracker;
  }

  public interface View {
    void setSwitchOff();

    void setSwitchOn();

    void showCommsOffDescription();

    void showCommsOnDescription();
  }

  public void attach(ServiceCommsSettingsPresenter.View view) {
    this.view = view;
    settingPromise = loadUseCase.loadServiceSetting();
    // Both callbacks are created with the view as context. The done handler shows the final value
    // and the progress handler shows interim values, so the screen can update more than once
    // during one load.
    settingPromise.done(new Done.UIContextual<CommsSetting, View>(this.view) {
      @Override public void onDone(CommsSetting value) {
        showCommsSetting(value);
      }
    }).progress(new Progress.UIContextual<SettingGetProgress<CommsSetting>, View>(this.view) {
      @Override public void onProgress(SettingGetProgress<CommsSetting> event) {
        Optional<CommsSetting> settingOptional = event.getValue();
        // Progress events with an empty value are ignored, which leaves the switch unchanged until
        // a value or the final result arrives.
        if (settingOptional.isPresent()) {
          CommsSetting commsSetting = settingOptional.get();
          showCommsSetting(commsSetting);
        }
      }
    });
  }

  /**
   * Does nothing if the switch was never toggled, even when called. The setting is stamped with
   * the current time in seconds from TimeProvider.
   */
  public void saveCommsSetting(boolean receiveCommsByDefault) {
    if (userChanged) {
      ServiceCommsSetting serviceCommsSetting =
          new ServiceCommsSetting(receiveCommsByDefault, timeProvider.getCurrentTimeSeconds());
      saveUseCase.saveServiceSetting(serviceCommsSetting);
    }
  }

  /**
   * Only the description is updated, because the switch itself has already been moved by the user.
   */
  public void onCommsToggled(boolean toggleOn) {
    if (!userChanged) {
      userChanged = true;
    }

    if (toggleOn) {
      view.showCommsOnDescription();
    } else {
      view.showCommsOffDescription();
    }
    analyticsTracker.trackServicesCommsSwitch(toggleOn);
  }

  public void cancelLoad() {
    PromiseHelper.cancel(settingPromise);
  }

  /**
   * Sets both the switch position and the matching description from the one receiveCommsByDefault
   * flag.
   */
  public final void showCommsSetting(CommsSetting commsSetting) {
    boolean receiveCommsByDefault = commsSetting.getReceiveCommsByDefault();
    if (receiveCommsByDefault) {
      view.setSwitchOn();
    } else {
      view.setSwitchOff();
    }

    if (receiveCommsByDefault) {
      view.showCommsOnDescription();
    } else {
      view.showCommsOffDescription();
    }
  }
}
