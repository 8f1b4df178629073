/*
 * Renders the settings list footer row by inflating its data-binding layout and handing the footer
 * view model to it.
 */
package com.elrefen.messenger.settings.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.messenger.databinding.SettingsFragmentItemFooterBinding;
import com.elrefen.messenger.settings.ui.viewmodel.FooterItemViewModel;

import javax.inject.Inject;

public class FooterItemRenderer
    extends ItemRenderer<FooterItemViewModel, Void, SettingsFragmentItemFooterBinding> {

  @Inject
  public FooterItemRenderer() {
  }

  /**
   * Relies on binding already being set by createBinding; the layout's expressions read their
   * values from the whole view model.
   */
  @Override public void bindData() {
    binding.setViewModel(getContent());
  }

  @Override public SettingsFragmentItemFooterBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    // attachToParent is false because RecyclerView attaches the row view itself.
    return SettingsFragmentItemFooterBinding.inflate(layoutInflater, viewGroup, false);
  }
}
