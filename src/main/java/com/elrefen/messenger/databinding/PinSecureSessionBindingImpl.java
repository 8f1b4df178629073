/*
 * Ties the PIN screen's twenty-one mapped views to two variables. The PinViewModel supplies seven
 * observables that drive the views, and the PinActivity receives digit, delete and help taps. A
 * single dirty bit is set by setViewModel, invalidateAll and whole-object changes of any
 * registered observable. executeBindings clears it, moves the registrations to the current model
 * and rewrites every bound view. The activity is read only by click listeners, so setting it never
 * schedules a rebind.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.viewmodel.PinViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.raycoarana.codeinputview.CodeInputView;

/**
 * Binds pin_secure_session: title, account line and error follow the view model, the code input is
 * editable while input is enabled and reports a full code to the view model; the digit and delete
 * buttons type through the activity, forgot/skip/help open their dialogs. Any change rebinds all.
 */
public class PinSecureSessionBindingImpl extends PinSecureSessionBinding {

  /**
   * All bits stay set until the constructor's invalidateAll, which leaves only 0x1, the one bit
   * this binding uses.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PinSecureSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Every index from 0 to 20 is handed to the base class, with slot 0 as the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
  }

  private PinSecureSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observed slots: 0 title, 1 account name, 2 error, 3 input enabled, 4 unlock visible,
    // 5 skip allowed, 6 multi account.
    super(bindingComponent, root, 7, (ConstraintLayout) bindings[0], (CodeInputView) bindings[1],
        (ImageButton) bindings[2], (Button) bindings[3], (Button) bindings[4], (ImageButton) bindings[5],
        (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (ImageView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[11], (Button) bindings[12], (Button) bindings[13],
        (FlexboxLayout) bindings[14], (Button) bindings[15], (Button) bindings[16], (Button) bindings[17],
        (TextView) bindings[18], (Button) bindings[19], (Button) bindings[20]);
    // Each slot is cast to View, so a missing view would fail here.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    // A complete code goes straight to the view model, not through the activity; with no model it
    // is dropped.
    codeInputView.addOnCompleteListener(code -> {
      if (mViewModel != null) {
        mViewModel.onCodeCompleted(code);
      }
    });
    // The array index is the digit typed; for example, digitButtons[7] is digit7Button and calls
    // enterDigit(7). Reordering the array would change what each key types.
    final Button[] digitButtons = {digit0Button, digit1Button, digit2Button, digit3Button,
        digit4Button, digit5Button, digit6Button, digit7Button, digit8Button, digit9Button};
    for (int digit = 0; digit < digitButtons.length; digit++) {
      // Copied into an effectively final local, because the lambda cannot capture the changing
      // loop counter.
      final int typed = digit;
      digitButtons[digit].setOnClickListener(view -> {
        if (mActivity != null) {
          mActivity.enterDigit(typed);
        }
      });
    }
    // Delete, like the digit keys, goes through the activity and does nothing until setActivity
    // has been called.
    deleteButton.setOnClickListener(view -> {
      if (mActivity != null) {
        mActivity.clearLastDigit();
      }
    });
    forgotButton.setOnClickListener(view -> {
      if (mViewModel != null) {
        mViewModel.showForgotPinDialog();
      }
    });
    // backButton opens the NFE dialog through the view model and is visible only while skipAllowed
    // is true.
    backButton.setOnClickListener(view -> {
      if (mViewModel != null) {
        mViewModel.showNfeDialog();
      }
    });
    // Help is handled by the activity, while forgot goes to the view model.
    helpButton.setOnClickListener(view -> {
      if (mActivity != null) {
        mActivity.showPinTooltip();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1, the view model, is accepted here; the activity has to come through setActivity.
    if (1 == variableId) {
      setViewModel((PinViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PinViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Marks nothing dirty, because no bound value depends on the activity; the listeners read it at
   * tap time.
   */
  @Override
  public void setActivity(@Nullable PinActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a whole-observable change, marks the binding dirty and returns true so that
    // a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change during the pass triggers one more.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PinViewModel viewModel = mViewModel;
    if (dirtyFlags != 0) {
      ObservableField<String> title = viewModel != null ? viewModel.title : null;
      ObservableField<String> accountName = viewModel != null ? viewModel.accountName : null;
      ObservableField<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
      ObservableBoolean inputEnabled = viewModel != null ? viewModel.inputEnabled : null;
      ObservableBoolean unlockVisible = viewModel != null ? viewModel.unlockVisible : null;
      ObservableBoolean skipAllowed = viewModel != null ? viewModel.skipAllowed : null;
      ObservableBoolean multiAccount = viewModel != null ? viewModel.multiAccount : null;
      // Slots 0 to 6 follow the order in the constructor's comment; a null model unregisters all
      // seven.
      updateRegistration(0, title);
      updateRegistration(1, accountName);
      updateRegistration(2, errorMessage);
      updateRegistration(3, inputEnabled);
      updateRegistration(4, unlockVisible);
      updateRegistration(5, skipAllowed);
      updateRegistration(6, multiAccount);
      titleText.setText(title != null ? title.get() : null);
      subtitleText.setText(accountName != null ? accountName.get() : null);
      // The account line shows only while multiAccount is true and stays hidden with no model; its
      // text is bound either way.
      VisibilityBindingAdapter.setVisible(subtitleText, multiAccount != null && multiAccount.get());
      errorText.setText(errorMessage != null ? errorMessage.get() : null);
      // The visibility flags default to hidden, but the code input defaults to editable when there
      // is no model.
      codeInputView.setEditable(inputEnabled == null || inputEnabled.get());
      // Forgot and help share unlockVisible, so they always show and hide together.
      VisibilityBindingAdapter.setVisible(forgotButton, unlockVisible != null && unlockVisible.get());
      VisibilityBindingAdapter.setVisible(helpButton, unlockVisible != null && unlockVisible.get());
      VisibilityBindingAdapter.setVisible(backButton, skipAllowed != null && skipAllowed.get());
    }
  }
}
