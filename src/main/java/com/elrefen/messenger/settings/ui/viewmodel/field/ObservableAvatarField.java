/*
 * Observable avatar holder that skips an update when the new value equals the current one by
 * AvatarViewModel.equals. Bound views therefore get no change notice for an equal but distinct
 * avatar.
 */
package com.elrefen.messenger.settings.ui.viewmodel.field;

import androidx.databinding.ObservableField;

import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;

public class ObservableAvatarField extends ObservableField<AvatarViewModel> {
  @Override
  public void set(AvatarViewModel value) {
    AvatarViewModel avatarViewModel  = this.get();
    if (avatarViewModel == null || !avatarViewModel.equals(value)) {
      super.set(value);
    }
  }
}
