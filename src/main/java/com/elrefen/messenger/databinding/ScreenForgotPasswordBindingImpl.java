/*
 * Forwards invalidation, pending checks, lifecycle owner and binding passes to the included
 * toolbar binding. Email text flows both ways. The watcher writes typed text into the model, and
 * executeBindings writes the model's text back only when it differs, which keeps the two from
 * looping. Dirty bits are set by setViewModel, invalidateAll and observable changes, but
 * executeBindings reads none of them.
 */
package com.elrefen.messenger.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.viewmodel.ForgotPasswordViewModel;

/**
 * Binds the email field both ways to the view model's email, shows its inline error, disables the
 * send button while loading and sends on tap.
 */
public class ScreenForgotPasswordBindingImpl extends ScreenForgotPasswordBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the included toolbar, 2 the email field and 3 the send button.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"action_bar_material_bindable"},
        new int[] {1},
        new int[] {R.layout.action_bar_material_bindable});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.email, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
  }

  public ScreenForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScreenForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots, matching the registrations in executeBindings: 0 email, 1 email error
    // and 2 loading.
    super(bindingComponent, root, 3,
        (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[1],
        (android.widget.EditText) bindings[2],
        (android.widget.Button) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    email.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        ForgotPasswordViewModel viewModel = mViewModel;
        // Skips the write when the model already holds this text, so a setText from
        // executeBindings does not echo back into the observable.
        if (viewModel != null && !s.toString().equals(viewModel.getEmail().get())) {
          viewModel.getEmail().set(s.toString());
        }
      }
    });
    submitButton.setOnClickListener(v -> {
      if (mViewModel != null) {
        mViewModel.submit();
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 sits above the three observable bits and the view model bit 0x8.
      mDirtyFlags = 0x10L;
    }
    // The toolbar binding keeps its own dirty state, so it is invalidated separately.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work exists if either this binding or the toolbar binding still has some.
    return toolbarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // No property change is announced here; only the bit is set and a rebind scheduled.
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Each observable sets its own bit; for example, loading in slot 2 sets 0x4. The method
      // always asks for a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    // The bits are cleared without being read, since every pass rebinds all values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ForgotPasswordViewModel viewModel = mViewModel;
    // With no model, the views keep their last values and the old registrations stay in place.
    if (viewModel != null) {
      updateRegistration(0, viewModel.getEmail());
      updateRegistration(1, viewModel.getEmailError());
      updateRegistration(2, viewModel.getLoading());
      String text = viewModel.getEmail().get();
      // A null email never clears the field, and equal text is not set again, so the watcher has
      // nothing to write back.
      if (text != null && !text.equals(email.getText().toString())) {
        email.setText(text);
      }
      // A null error removes the inline error.
      email.setError(viewModel.getEmailError().get());
      submitButton.setEnabled(!viewModel.getLoading().get());
    }
    // Runs the toolbar binding's pending work in the same pass, even when there is no model.
    executeBindingsOn(toolbarLayout);
  }

  /**
   * Although declared last, this is initialised before the constructor body runs, so the
   * constructor's invalidateAll replaces all ones with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
