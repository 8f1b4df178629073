/*
 * Builds LeaveNfeAction commands that share the injected activity and deep link processor, each
 * with its own target URL.
 */
package com.elrefen.messenger.nfe;

import android.app.Activity;
import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;

import javax.inject.Inject;

public class LeaveNfeActionProvider {

    public final Activity activity;
    public final ProcessDeepLinkWithWebViewFallback deepLinkProcessor;

    @Inject
    public LeaveNfeActionProvider(@ForActivity Context context,
            ProcessDeepLinkWithWebViewFallback deepLinkProcessor) {
        // The @ForActivity context is cast to Activity, so a context that is not an Activity
        // throws ClassCastException here.
        this.activity = (Activity) context;
        this.deepLinkProcessor = deepLinkProcessor;
    }

    /**
     * A null or empty targetUrl gives an action that returns to MainActivity.
     */
    public LeaveNfeAction createLeaveNfeAction(String targetUrl) {
        return new LeaveNfeAction(activity, targetUrl, deepLinkProcessor);
    }

}
