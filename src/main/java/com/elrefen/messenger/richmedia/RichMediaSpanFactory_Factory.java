/*
 * Creates a RichMediaSpanFactory on each get() call from the renderer factory that its public
 * provider supplies. That field has to be set before get() is called.
 */
package com.elrefen.messenger.richmedia;

import com.elrefen.messenger.richmedia.renderer.RichMediaRendererFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichMediaSpanFactory_Factory implements Factory<RichMediaSpanFactory> {

    public Provider<RichMediaRendererFactory> rendererFactoryProvider;

    @Override
    public RichMediaSpanFactory get() {
        return new RichMediaSpanFactory(rendererFactoryProvider.get());
    }
}
