/*
 * Dispatches a parsed ProtocolUrl in up to three stages. It first tries a registered handler keyed
 * by the url's host. If that handler is absent or declines, it launches an activity through an
 * Intent built from the url and its extras. If no activity matches, it loads the failover url in
 * the WebView, but only when that url is http or https. The boolean result reports whether any
 * stage succeeded.
 */
package com.elrefen.web.protocolurl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.web.protocolurl.internal.AccountProtocolDashboardHandler;
import com.elrefen.web.protocolurl.internal.ConversationsProtocolHandler;
import com.elrefen.web.protocolurl.internal.LoginProtocolHandler;
import com.elrefen.web.protocolurl.internal.ProfileProtocolUrlHandler;
import com.elrefen.web.protocolurl.internal.WebViewProtocolUrlHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class ProtocolUrlRouter {

    /**
     * Keyed by each handler's action name, which route() matches against the url host.
     */
    public Map<String, ProtocolUrlHandler> handlers = new HashMap<>();

    @Inject
    public ProtocolUrlRouter(WebViewProtocolUrlHandler webViewProtocolUrlHandler,
                      ProfileProtocolUrlHandler profileProtocolUrlHandler,
                      AccountProtocolDashboardHandler accountProtocolDashboardHandler,
                      ConversationsProtocolHandler conversationsProtocolHandler,
                      LoginProtocolHandler loginProtocolHandler) {
        registerHandler(webViewProtocolUrlHandler);
        registerHandler(profileProtocolUrlHandler);
        registerHandler(accountProtocolDashboardHandler);
        registerHandler(conversationsProtocolHandler);
        registerHandler(loginProtocolHandler);
    }

    public void registerHandler(ProtocolUrlHandler handler) {
        // If a second handler reports the same action name, it replaces the earlier one.
        handlers.put(handler.getActionName(), handler);
    }

    /**
     * Returns true if a handler, an activity or the failover load took the url. Returns false
     * otherwise.
     */
    public boolean route(ProtocolUrl protocolUrl, WebView webView) {
        boolean success = false;
        ProtocolUrlHandler protocolUrlHandler = handlers.get(protocolUrl.getHost());

        if (protocolUrlHandler != null) {
            // The handler receives only the first path segment and the extras. Returning false
            // falls through to the intent stage.
            success = protocolUrlHandler.handle(protocolUrl.getFirstPathSegment(), protocolUrl.getExtras());
        }

        if (!success) {
            try {
                Intent intent = buildIntent(protocolUrl);
                // startActivity throws ActivityNotFoundException when nothing resolves the intent,
                // so success is set only after it returns.
                webView.getContext().startActivity(intent);
                success = true;
            } catch (ActivityNotFoundException e) {
                String failoverUrl = protocolUrl.getFailoverUrl();
                Logger.warn("ProtocolUrlRouter", "Activity not found, opening failover url " + failoverUrl);
                // An empty failover, or one with a non-web scheme, leaves success false.
                if (!failoverUrl.isEmpty() && isWebUrl(failoverUrl)) {
                    webView.loadUrl(failoverUrl);
                    success = true;
                }
            }
        }

        return success;
    }

    /**
     * The scheme comparison ignores case, so "HTTPS" counts. A url with no scheme gives null,
     * which compares unequal and returns false.
     */
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * The intent has no action or component, only the url as data plus extras, so Android picks
     * the target from the data.
     */
    public final Intent buildIntent(ProtocolUrl protocolUrl) {
        Intent intent = new Intent();
        intent.setData(protocolUrl.getUri());
        Map<String, String> extras = protocolUrl.getExtras();
        Iterator<Map.Entry<String, String>> entries = extras.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry<String, String> next = entries.next();
            String key = next.getKey();
            String value = next.getValue();

            // Entries with empty values are left off the intent.
            if (StringUtils.isNotEmpty(value)) {
                intent.putExtra(key, value);
                Logger.info("ProtocolUrlRouter", "Putting extra info on intent, key:" + key + "value:" + value);
            }
        }
        return intent;
    }
}
