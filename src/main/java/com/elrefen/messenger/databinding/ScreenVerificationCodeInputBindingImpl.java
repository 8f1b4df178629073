/*
 * Binds nothing from the model to the views. The only data path runs from the views into
 * CodeInputViewModel, through a text watcher and two click listeners that read mViewModel at event
 * time. With no observable registered, the dirty flag only reflects invalidateAll, and a binding
 * pass just clears it.
 */
package com.elrefen.messenger.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.R;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.verifyphone.presenter.CodeInputViewModel;

/** Writes the typed code into the view model; the two buttons submit it or ask for a new one. */
public class ScreenVerificationCodeInputBindingImpl extends ScreenVerificationCodeInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3; mapBindings is sized 4 to cover slot 0 as well.
        viewsWithIds.put(R.id.verification_code, 1);
        viewsWithIds.put(R.id.verify_code, 2);
        viewsWithIds.put(R.id.resend_code, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ScreenVerificationCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ScreenVerificationCodeInputBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields, so this binding never watches any of the model's values.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1],
                (android.widget.Button) bindings[2], (android.widget.Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        verificationCode.addTextChangedListener(new VoidTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    // Every edit, including a programmatic setText, writes the whole text into
                    // code. Edits made before a model is set are not copied over later.
                    mViewModel.code.set(s.toString());
                }
            }
        });
        verifyCode.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.submitCode();
            }
        });
        resendCode.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.requestResend();
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CodeInputViewModel viewModel) {
        // Only stores the model; nothing the views show depends on it, so no rebind is scheduled.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts a CodeInputViewModel under any variable id and rejects every other object, null
        // included, without changing the current model.
        if (variable instanceof CodeInputViewModel) {
            setViewModel((CodeInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
