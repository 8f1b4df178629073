package com.elrefen.messenger.datamodel.uris;

import android.net.Uri;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.ioc.ActivitySingleton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivitySingleton
public class UriResolver {

    public List<UriProcessor> uriProcessors;

    @Inject
    public UriResolver(
        DomainUriProcessor domainUriProcessor,
        ExternalUriProcessor externalUriProcessor) {
        this.uriProcessors = new ArrayList<>();
        uriProcessors.add(domainUriProcessor);
        uriProcessors.add(externalUriProcessor);
    }

    /**
     * <strong>Note</strong>
     * URL fragments are processed like query parameters: the first '#' of the URI is replaced
     * with '?' before it is handed to the processors.
     */
    public void resolve(String uri) {
        resolve(uri, true);
    }

    /**
     * Each processor receives the URI, domain first and then external. The booleans they return do
     * not stop later processors. Example: "x/y#k=v" is parsed as "x/y?k=v".
     */
    public void resolve(String uri, boolean openAsWebViewIfUnknown) {
        // The collected list is discarded. collect only forces the lazy stream so that process()
        // runs.
        Stream.of(uriProcessors)
            .filterNot(uriProcessor -> uriProcessor.process(Uri.parse(uri.replaceFirst("#", "?")), openAsWebViewIfUnknown))
            .collect(Collectors.toList());
    }
}
