/*
 * Holds the app version shown at the bottom of settings, filled from the profile's version data by
 * bindVersion.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.settings.domain.OwnProfile;

import javax.inject.Inject;

public class FooterItemViewModel extends SettingsItemViewModel {

  public final ObservableField<String> versionNumber = new ObservableField<>();
  public final ObservableBoolean versionDeprecated = new ObservableBoolean();
  public final ObservableField<String> versionLabel = new ObservableField<>();

  @Inject
  public FooterItemViewModel() {

  }

  /**
   * Copies three values: the name to versionNumber, the mandatory flag to versionDeprecated and
   * the path to versionLabel. versionInfo must not be null.
   */
  public void bindVersion(OwnProfile.VersionData versionInfo) {
    versionNumber.set(versionInfo.getName());
    versionDeprecated.set(versionInfo.isMandatory());
    versionLabel.set(versionInfo.getPath());
  }

  public ObservableField<String> getVersionLabel() {
    return versionLabel;
  }

  public ObservableField<String> getVersionNumber() {
    return versionNumber;
  }

}
