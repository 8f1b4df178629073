package com.elrefen.commons.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pedrogomez.renderers.Renderer;

/**
 * A {@link BindableRenderer} is an extension of a {@link Renderer} that uses
 * databinding and allows to set a parent view model. The view is inflated
 * through the view data binding that subclasses create.
 */
public abstract class BindableRenderer<ViewModel, ParentViewModel,
        Binding extends ViewDataBinding>
        extends Renderer<ViewModel> {

    /**
     * Assigned only in the inflate method below, which must run before the bind method uses it.
     */
    public Binding binding;
    public ParentViewModel parent;

    /**
     * Final so every view comes from the subclass binding. createBinding must not return null,
     * because getRoot is called on it.
     */
    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        this.binding = createBinding(inflater, parent);
        return binding.getRoot();
    }

    public abstract Binding createBinding(LayoutInflater inflater, ViewGroup parent);

    public void setParent(ParentViewModel parent) {
        this.parent = parent;
    }

    /**
     * Unbind, then set data, then executePendingBindings, so the views show the new data at once
     * rather than on the next frame.
     */
    @Override
    public final void render() {
        this.binding.unbind();
        bindData();
        this.binding.executePendingBindings();
    }

    public abstract void bindData();

    @Override
    public final void setUpView(View convertView) { }

    @Override
    public final void hookListeners(View rootView) { }

}
