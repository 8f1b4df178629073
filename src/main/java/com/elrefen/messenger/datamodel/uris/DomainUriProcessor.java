package com.elrefen.messenger.datamodel.uris;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.DeepLinkHostValidator;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.web.SecureUriValidator;

import javax.inject.Inject;

/**
 * The app's own links: a deep-link host, or a web page on a secure domain. They go to the deep
 * link processing, which opens a web view for links it does not know.
 */
public class DomainUriProcessor implements UriProcessor {

    public final SecureUriValidator secureUriValidator;
    public final DeepLinkHostValidator deepLinkHostValidator;
    public final ProcessDeepLinkWithWebViewFallback processDeepLinkWithWebViewFallback;

    @Inject
    public DomainUriProcessor(SecureUriValidator secureUriValidator,
        DeepLinkHostValidator deepLinkHostValidator,
        ProcessDeepLinkWithWebViewFallback processDeepLinkWithWebViewFallback) {
        this.secureUriValidator = secureUriValidator;
        this.deepLinkHostValidator = deepLinkHostValidator;
        this.processDeepLinkWithWebViewFallback = processDeepLinkWithWebViewFallback;
    }

    @Override
    public boolean process(Uri uri, boolean openAsWebViewIfUnknown) {
        boolean own = deepLinkHostValidator.isAllowedHost(uri.getHost())
            || (ExternalUriProcessor.isWeb(uri) && secureUriValidator.isSecure(uri, false));
        return own && processDeepLinkWithWebViewFallback.process(uri, openAsWebViewIfUnknown);
    }
}
