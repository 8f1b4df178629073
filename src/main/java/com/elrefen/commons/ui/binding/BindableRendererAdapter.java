package com.elrefen.commons.ui.binding;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * A {@link BindableRendererAdapter} is an adapter that sets the parent view model on the
 * renderers that extend {@link BindableRenderer}.
 */
public class BindableRendererAdapter<ViewModel, ParentViewModel> extends RendererAdapter<ViewModel> {

    public ParentViewModel parent;

    public BindableRendererAdapter(RendererBuilder<ViewModel> rendererBuilder) {
        super(rendererBuilder);
    }

    @Override
    public void updateRendererExtraValues(ViewModel model, Renderer<ViewModel> renderer, int position) {
        if (renderer instanceof BindableRenderer) {
            //noinspection unchecked
            ((BindableRenderer) renderer).setParent(parent);
        }
    }

}
