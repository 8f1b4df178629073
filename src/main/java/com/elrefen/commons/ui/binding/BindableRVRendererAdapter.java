package com.elrefen.commons.ui.binding;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * A {@link BindableRVRendererAdapter} is an adapter that sets the parent view model on the
 * renderers that extend {@link BindableRenderer}.
 */
public class BindableRVRendererAdapter<ViewModel, ParentViewModel> extends RVRendererAdapter<ViewModel> {

    public ParentViewModel parent;

    public BindableRVRendererAdapter(RendererBuilder<ViewModel> rendererBuilder,
                                     AdapteeCollection<ViewModel> collection) {
        super(rendererBuilder, collection, SelectionMode.NONE);
    }

    /**
     * Renderers that are not BindableRenderer get no parent. A null parent is passed as is.
     */
    @Override
    public void updateRendererExtraValues(ViewModel model, Renderer<ViewModel> renderer, int position) {
        if (renderer instanceof BindableRenderer) {
            //noinspection unchecked
            ((BindableRenderer) renderer).setParent(parent);
        }
    }

    public void setParent(ParentViewModel parent) {
        this.parent = parent;
    }

    /**
     * Replaces the whole item list and redraws it.
     */
    public void setItems(java.util.List<ViewModel> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
