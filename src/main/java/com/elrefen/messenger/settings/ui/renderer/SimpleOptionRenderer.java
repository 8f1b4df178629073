/*
 * Renders a simple settings option row: it binds the option's view model to its layout and, when
 * the view model carries a drawable resource id, sets that drawable on the arrow icon using the
 * activity context's resources.
 */
package com.elrefen.messenger.settings.ui.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.databinding.SettingsFragmentItemOptionRowBinding;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;

import javax.inject.Inject;

public class SimpleOptionRenderer
    extends ItemRenderer<SimpleOptionItemViewModel, Void, SettingsFragmentItemOptionRowBinding> {

  public final Context context;

  @Inject
  public SimpleOptionRenderer(@ForActivity Context context) {
    this.context = context;
  }

  @Override
  public void bindData() {
    binding.setViewModel(getContent());
    // With an empty value the icon is left untouched, so a recycled row keeps the drawable it
    // showed last, or the layout default.
    getContent().getValue().ifPresent(
        value -> binding.arrowIcon.setImageDrawable(context.getResources().getDrawable(value)));
  }

  @Override
  public SettingsFragmentItemOptionRowBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    return SettingsFragmentItemOptionRowBinding.inflate(layoutInflater, viewGroup, false);
  }
}
