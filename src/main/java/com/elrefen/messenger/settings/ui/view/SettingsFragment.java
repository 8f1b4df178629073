/*
 * Shows a settings level as a RecyclerView fed by SettingsViewModel. onViewCreated wires the
 * adapter and two divider decorations, registers callbacks on the view model's items and
 * header-loading observables, then asks the view model to refresh. Item changes are pushed into
 * ItemRendererAdapter, and loading changes show or hide a progress dialog. The callbacks are
 * removed in onDestroyView. Profile observation starts and stops with user visibility, but only
 * while the fragment is resumed.
 */
package com.elrefen.messenger.settings.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.SettingsFragmentBinding;
import com.elrefen.messenger.settings.ui.renderer.ItemRendererAdapter;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements ActivityStarter {

  @FragmentSingleton
  public interface InjectionComponent extends Injector<SettingsFragment> {
  }

  /**
   * Asks the hosting activity for an InjectionComponentProvider, so the host must implement one,
   * as SettingsGroupActivity's component does.
   */
  @Override public Injector<? extends SettingsFragment> createInjector(IoCActivity activity) {
    InjectionComponentProvider componentProvider =
        activity.injectorOfType(InjectionComponentProvider.class);
    return componentProvider.createComponent(new FragmentModule(this));
  }

  /**
   * Observation toggles only while resumed. The screen report runs on every change to visible,
   * resumed or not.
   */
  @Override public void onUserVisibilityChanged(boolean isVisibleToUser) {
    if (resumed) {
      if (isVisibleToUser) {
        onEnter();
      } else {
        onLeave();
      }
    }

    if (isVisibleToUser) {
      screenTransitionController.navigateToScreen(Screen.SETTINGS);
    }
  }

  @Inject public SettingsViewModel settingsViewModel;

  @Inject public ItemRendererAdapter itemAdapter;

  public SettingsFragmentBinding binding;

  public RecyclerView recyclerView;

  /**
   * The callbacks are kept as fields so that onDestroyView removes the same instances that
   * onViewCreated added. Without that, a recreated view would register a second pair on the view
   * model.
   */
  private final OnPropertyChangedCallbackAdapter itemsCallback =
      new OnPropertyChangedCallbackAdapter(this::onItemsChanged);

  private final OnPropertyChangedCallbackAdapter headerLoadingCallback =
      new OnPropertyChangedCallbackAdapter(this::onToggleStateChanged);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.settings_fragment, container, false);
    binding.setViewModel(settingsViewModel);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    viewDestroyed = false;
    ButterKnife.bind(this, view);

    // Requires arguments to be set; an absent "main_level" reads as false, and an absent
    // "root_key" becomes an empty Optional below.
    boolean isMainLevel = getArguments().getBoolean("main_level");
    String rootKey = getArguments().getString("root_key");
    recyclerView = view.findViewById(R.id.items);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(itemAdapter);
    // Both decorations read the same adapter: this one draws the thin divider between options, and
    // the section one draws the large divider before a section.
    recyclerView.addItemDecoration(new SettingsDividerItemDecoration(getContext(), itemAdapter));
    recyclerView.addItemDecoration(
        new SettingsSectionDividerItemDecoration(getContext(), itemAdapter));

    settingsViewModel.getSettingItems()
        .addOnPropertyChangedCallback(itemsCallback);
    settingsViewModel
        .getHeaderLoading()
        .addOnPropertyChangedCallback(headerLoadingCallback);

    // Runs after both callbacks are registered, so the items produced by this refresh reach the
    // adapter.
    settingsViewModel.refresh(isMainLevel, Optional.ofNullable(rootKey));
  }

  @Override public void onDestroyView() {
    settingsViewModel.getSettingItems().removeOnPropertyChangedCallback(itemsCallback);
    settingsViewModel.getHeaderLoading().removeOnPropertyChangedCallback(headerLoadingCallback);
    super.onDestroyView();
  }

  @Override
  public void onLeave() {
    settingsViewModel.stopObservingProfile();
  }

  @Override
  public void onEnter() {
    settingsViewModel.startObservingProfile();
  }

  @Override
  public void scrollToTop() {
    // Needs the view to exist, because recyclerView is set only in onViewCreated.
    recyclerView.smoothScrollToPosition(0);
  }

  public final void onToggleStateChanged() {
    if (settingsViewModel.getHeaderLoading().get()) {
      showLoadingDialog();
    } else {
      hideProgressDialog();
    }
  }

  public final void onItemsChanged() {
    // Passes the whole current list to the adapter on each change, not a diff.
    itemAdapter.updateItems(settingsViewModel.getSettingItems().get());
  }

  public interface InjectionComponentProvider {
    InjectionComponent createComponent(FragmentModule fragmentModule);
  }
}
