/*
 * Serves as the common base for the phone book renderers. It narrows BindableRenderer so that each
 * rendered view model must be an ItemViewModel, and it adds no members.
 */
package com.elrefen.messenger.phonebooks.renderer;

import androidx.databinding.ViewDataBinding;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.phonebooks.viewmodel.ItemViewModel;

public abstract class PhoneBookItemRenderer<
        ViewModel extends ItemViewModel, ParentViewModel, Binding extends ViewDataBinding>
    extends BindableRenderer<ViewModel, ParentViewModel, Binding> {

}
