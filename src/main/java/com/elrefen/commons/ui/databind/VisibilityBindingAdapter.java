/*
 * Data-binding adapters that turn a boolean layout attribute into a view's visibility, choosing
 * between VISIBLE and GONE and never INVISIBLE.
 */
package com.elrefen.commons.ui.databind;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class VisibilityBindingAdapter {

    @BindingAdapter("gone")
    public static void setGone(final View view, final Boolean gone) {
        // A null binding value leaves the view's current visibility unchanged.
        if (gone == null) {
            return;
        }
        view.setVisibility(gone ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visible")
    public static void setVisible(final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
