/*
 * Adapter that passes parentViewModel to every BindableRenderer on each update and leaves other
 * renderers alone.
 */
package com.elrefen.messenger.core.binding;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;

public class BindableRVRendererAdapter<ViewModel, ParentViewModel>
        extends RVRendererAdapter<ViewModel> {

    /**
     * This field is read at each update call, so a new value reaches a renderer only when that
     * renderer is next updated.
     */
    public ParentViewModel parentViewModel;

    @Override
    public void updateRendererExtraValues(ViewModel item, Renderer<ViewModel> renderer, int position) {
        if (renderer instanceof BindableRenderer) {
            //noinspection unchecked
            ((BindableRenderer) renderer).bindParentViewModel(parentViewModel);
        }
    }

    protected BindableRVRendererAdapter() {
        super(null);
    }
}
