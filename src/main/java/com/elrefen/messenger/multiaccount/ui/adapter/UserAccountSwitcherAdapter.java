/*
 * Spinner-style adapter for account switcher items, where the closed view and the drop-down rows
 * come from one shared renderer builder. A drop-down flag on that builder picks which look is
 * produced, and each call sets it before any view is created.
 */
package com.elrefen.messenger.multiaccount.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRendererAdapter;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSwitcherRendererBuilder;
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel;

import javax.inject.Inject;

public class UserAccountSwitcherAdapter
    extends BindableRendererAdapter<AccountSwitcherItemViewModel, Void> {

  public final UserAccountSwitcherRendererBuilder rendererBuilder;

  @Inject
  public UserAccountSwitcherAdapter(UserAccountSwitcherRendererBuilder rendererBuilder) {
    super(rendererBuilder);
    this.rendererBuilder = rendererBuilder;
  }

  @Override
  public int getViewTypeCount() {
    // With a single view type, any recycled convertView is offered back whether it came from the
    // drop-down list or from the closed view.
    return 1;
  }

  // The builder is told which mode to render before delegating to the shared view creation
  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // The flag stays on the shared builder until it is changed, so every entry point has to set it
    // itself.
    rendererBuilder.setDropDown(true);
    return super.getView(position, convertView, parent);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    rendererBuilder.setDropDown(false);
    return super.getView(position, convertView, parent);
  }
}
