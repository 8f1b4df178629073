/*
 * A bottom sheet dialog that lists accounts from an ItemSwitcherBottomSheetMenu controller and
 * reports taps back to it. The constructor inflates the layout, makes a swipe-to-hide dismiss the
 * dialog, registers itself as the adapter's click listener, calls init on the controller and sets
 * up the list. showAccounts opens the sheet and fills the adapter once loading finishes. onStop
 * calls release, which pairs with that init.
 */
package com.elrefen.messenger.settings.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel;
import com.elrefen.messenger.settings.ui.adapter.OnAccountSwitcherClickListener;
import com.elrefen.messenger.settings.ui.adapter.UserAccountSwitcherAdapter;

import java.util.List;

public class UserAccountSwitcherBottomSheetMenu extends BottomSheetDialog implements
    OnAccountSwitcherClickListener {

  public final UserAccountSwitcherAdapter adapter;
  public final ItemSwitcherBottomSheetMenu menuController;

  public UserAccountSwitcherBottomSheetMenu(@NonNull Context context,
      UserAccountSwitcherAdapter adapter, ItemSwitcherBottomSheetMenu menuController) {
    super(context, R.style.BottomSheetDialogTheme);
    this.adapter = adapter;
    this.menuController = menuController;

    View bottomSheetView = View.inflate(getContext(),
        R.layout.settings_user_account_switcher_container, null);
    setContentView(bottomSheetView);

    // The content view's parent is the dialog's own coordinator child, so this cast and getParent
    // only work after setContentView.
    CoordinatorLayout.LayoutParams layoutParams =
        (CoordinatorLayout.LayoutParams) ((View) bottomSheetView.getParent()).getLayoutParams();

    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    // Hiding by swipe would otherwise leave the dialog open with no visible sheet, so STATE_HIDDEN
    // dismisses it.
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(
          new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
              if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
              }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
          });
    }

    // The adapter is shared state: after this, its taps go to this dialog's onAccountSelected.
    this.adapter.clickListener = this;
    this.menuController.init();

    RecyclerView recyclerView = findViewById(R.id.options);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(this.adapter);
  }

  public void showAccounts() {
    // While the controller is busy, the call returns without opening the sheet or loading.
    if (menuController.isBusy()) return;
    show();
    menuController.loadAccounts()
        .done((Done.UI<Void>) result -> {
          adapter.clear();
          adapter.addAll(menuController.getAccounts().get());
          adapter.notifyDataSetChanged();
        });
  }

  @Override protected void onStop() {
    super.onStop();
    // Pairs with init in the constructor: each opening builds a new sheet.
    menuController.release();
  }

  @Override public void onAccountSelected(int accountId) {
    // If the selected index is 2 and the tapped id is 2, nothing is selected. A negative index
    // also skips selection. Either way the dialog closes.
    int selectedAccountId = menuController.getSelectedIndex();
    if (selectedAccountId >= 0 && selectedAccountId != accountId) {
      menuController.selectAccount(accountId);
    }
    dismiss();
  }

  /**
   * Controller contract. Callers run init before loadAccounts, and release after the sheet stops.
   */
  public interface ItemSwitcherBottomSheetMenu {
    void init();

    /** Undoes init once the sheet is closed. */
    default void release() {
    }

    ObservableField<List<AccountSwitcherItemViewModel>> getAccounts();

    Promise<Void, Void, Void> loadAccounts();

    int getSelectedIndex();

    void selectAccount(int accountId);

    boolean isBusy();
  }
}
