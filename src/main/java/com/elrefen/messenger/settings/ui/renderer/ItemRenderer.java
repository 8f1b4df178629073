/*
 * Base for the settings row renderers; it restricts content to SettingsItemViewModel so any row
 * renderer fits the settings adapter.
 */
package com.elrefen.messenger.settings.ui.renderer;

import androidx.databinding.ViewDataBinding;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel;

public abstract class ItemRenderer<T extends SettingsItemViewModel, ParentViewModel, Binding extends ViewDataBinding>
    extends BindableRenderer<T, ParentViewModel, Binding> {
}
