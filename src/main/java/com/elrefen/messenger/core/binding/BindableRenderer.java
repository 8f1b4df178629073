package com.elrefen.messenger.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pedrogomez.renderers.Renderer;

public abstract class BindableRenderer<ViewModel, ParentViewModel, Binding extends ViewDataBinding>
        extends Renderer<ViewModel> {

    public Binding binding;

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // binding is assigned here, before render() can use it. createBinding must not return null,
        // because getRoot() is called on the result right away.
        binding = createBinding(inflater, parent);
        return binding.getRoot();
    }

    @Override
    public final void setUpView(View view) {
        // NOOP
    }

    @Override
    public final void hookListeners(View view) {
        // NOOP
    }

    @Override
    public final void render() {
        binding.unbind();
        refreshViews();
        binding.executePendingBindings();
    }

    @SuppressWarnings("WeakerAccess")
    public void bindParentViewModel(ParentViewModel parentViewModel) {
        // NOOP, for overriding
    }

    public abstract void refreshViews();

    public abstract Binding createBinding(LayoutInflater inflater, ViewGroup parent);
}
