/*
 * Builds a ProcessAsDeeplinkAdapter from a ProcessDeepLinkWithWebViewFallbackOnlyIfKnown and a
 * UriParser, each taken from its own provider on every get() call.
 */
package com.elrefen.core.adapter.explore;

import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallbackOnlyIfKnown;
import com.elrefen.web.UriParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessAsDeeplinkAdapter_Factory implements Factory<ProcessAsDeeplinkAdapter> {
    /**
     * No constructor sets this field or the one below it, so both must be assigned before get()
     * runs.
     */
    public Provider<ProcessDeepLinkWithWebViewFallbackOnlyIfKnown> processDeepLinkProvider;

    public Provider<UriParser> uriParserProvider;

    @Override
    public ProcessAsDeeplinkAdapter get() {
        // The deep-link processor comes first and the URI parser second, matching the adapter's
        // constructor.
        return new ProcessAsDeeplinkAdapter(processDeepLinkProvider.get(), uriParserProvider.get());
    }
}
