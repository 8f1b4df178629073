/*
 * Renders the settings header row by binding its view model and loading the avatar into a circular
 * view. While bound, it listens to the view model's avatar URL field, so a later URL change
 * reloads the image without a rebind. bindData does the first load and then moves the single
 * listener from the previously observed field to the new one, so a recycled row follows only its
 * current item.
 */
package com.elrefen.messenger.settings.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.interfaces.Priority;
import com.elrefen.common.imageloader.transformations.CircleTransformation;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.SettingsFragmentItemHeaderBinding;
import com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel;

import javax.inject.Inject;

public class HeaderItemRenderer extends ItemRenderer<HeaderItemViewModel, Void, SettingsFragmentItemHeaderBinding> {

  public final ImageLoader imageLoader;

  /**
   * One shared listener instance that reads the URL from the current content rather than from
   * sender, so it reflects whichever item was bound last.
   */
  private final Observable.OnPropertyChangedCallback avatarUrlCallback =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          loadAvatar(Optional.ofNullable(getContent().getAvatarUrl().get()));
        }
      };

  /**
   * The field the listener is attached to, or null before the first bind; kept so the listener can
   * be detached on rebind.
   */
  private ObservableField<String> observedAvatarUrl;

  @Inject
  public HeaderItemRenderer(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  @Override
  public void bindData() {
    final ObservableField<String> avatarUrl = getContent().getAvatarUrl();
    binding.setViewModel(getContent());
    loadAvatar(Optional.ofNullable(avatarUrl.get()));
    // Detach from the previous item's field first; otherwise a recycled row would reload its
    // avatar whenever an item it no longer shows changes.
    if (observedAvatarUrl != null) {
      observedAvatarUrl.removeOnPropertyChangedCallback(avatarUrlCallback);
    }
    observedAvatarUrl = avatarUrl;
    avatarUrl.addOnPropertyChangedCallback(avatarUrlCallback);
  }

  @Override
  public SettingsFragmentItemHeaderBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    return SettingsFragmentItemHeaderBinding.inflate(layoutInflater, viewGroup, false);
  }

  // Loads the avatar from the url, or the placeholder when there is none.
  public final void loadAvatar(Optional<String> url) {
    // A null URL gives an empty Optional and shows the placeholder drawable without the circle
    // crop. A present URL loads at high priority, sized to the view, shows the placeholder until
    // the image arrives, and is cropped to a circle.
    url.ifPresentOrElse(u -> imageLoader.load(u)
            .priority(Priority.HIGH)
            .sizeToView(binding.avatarView)
            .placeholder(R.drawable.plh_avatar_settings)
            .transform(new CircleTransformation())
            .into(binding.avatarView),
        () -> imageLoader.loadResourceId(R.drawable.plh_avatar_settings)
            .priority(Priority.HIGH)
            .sizeToView(binding.avatarView)
            .placeholder(R.drawable.plh_avatar_settings)
            .into(binding.avatarView));
  }
}
