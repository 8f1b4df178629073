/*
 * Backs the settings header: bind copies the profile into the name, status and avatar fields and
 * decides whether the account switcher is shown. Click handlers delegate to the avatar item and to
 * the switcher menus. The avatar and active phone items are held so the header can forward their
 * state and actions.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.settings.domain.OwnProfile;
import com.elrefen.messenger.settings.ui.view.UserAccountSwitcherBottomSheetBuilder;

import javax.inject.Inject;

public class HeaderItemViewModel extends SettingsItemViewModel {

  public final ObservableBoolean showSwitcher = new ObservableBoolean();
  public ObservableField<String> displayName = new ObservableField<>();
  public ObservableField<String> statusText = new ObservableField<>();
  public final AvatarItemViewModel avatarItem;
  public final ActivePhoneItemViewModel activePhone;
  public final IsMultiAccountEnabled isMultiAccountEnabled;
  public boolean multiAccount;
  public boolean linkedAccount;
  public final UserAccountSwitcherBottomSheetBuilder switcherBuilder;

  @Inject
  public HeaderItemViewModel(AvatarItemViewModel avatarItemViewModel,
      ActivePhoneItemViewModel activePhone, IsMultiAccountEnabled isMultiAccountEnabled,
      UserAccountSwitcherBottomSheetBuilder switcherBuilder) {
    this.avatarItem = avatarItemViewModel;
    this.activePhone = activePhone;
    this.isMultiAccountEnabled = isMultiAccountEnabled;
    this.switcherBuilder = switcherBuilder;
  }

  public void bind(OwnProfile ownProfile) {
    this.linkedAccount = ownProfile.isVisible();
    this.multiAccount = isMultiAccountEnabled.isEnabled();
    // The switcher shows if multi-account is enabled or the profile's visible flag is set.
    showSwitcher.set(multiAccount || linkedAccount);

    avatarItem.setName(ownProfile.getFullName());
    // The custom URL is preferred, with the plain avatar URL as the fallback.
    avatarItem.setAvatarUrl(ownProfile.getUser().getAvatar().getCustomUrl()
        .orElse(ownProfile.getUser().getAvatar().getUrl()));

    // The display name comes from the user's first name and the status text from the last name.
    this.displayName.set(ownProfile.getFirstName());
    this.statusText.set(ownProfile.getLastName());
  }

  public ObservableField<String> getAvatarUrl() {
    return avatarItem.getAvatarUrl();
  }

  public ObservableField<String> getStatusText() {
    return statusText;
  }

  public ObservableField<String> getDisplayName() {
    return displayName;
  }

  public ObservableBoolean getPhoneBusy() {
    // Lets the header show progress while a line switch runs in the active phone item.
    return activePhone.getBusy();
  }

  public ObservableBoolean getShowSwitcher() {
    return showSwitcher;
  }

  public void onAvatarClick() {
    avatarItem.showAvatarMenu();
  }

  public void onSwitcherClick() {
    // Multi-account takes priority over the phone-line menu. Before bind runs, both flags are
    // false and a click does nothing.
    if (multiAccount) {
      switcherBuilder.createAccountMenu().showAccounts();
    } else if (linkedAccount) {
      switcherBuilder.createActivePhoneMenu().showAccounts();
    }
  }

  public void changeAvatar(AvatarSource source, String avatarLocalPath,
      AvatarItemViewModel.OnChangeAvatarListener listener) {
    avatarItem.changeAvatar(source, avatarLocalPath, listener);
  }

}
