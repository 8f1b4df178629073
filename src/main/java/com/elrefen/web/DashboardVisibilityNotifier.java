/*
 * Tells the page in a WebBrowser that its tab was clicked, but only while the tab is both selected
 * and shown. onTabSelected and onShown each raise their flag and then run the script if both flags
 * hold; onTabDeselected and onHidden only clear theirs. So selecting the tab while it is hidden
 * defers the notice until onShown.
 */
package com.elrefen.web;

import javax.inject.Inject;

public class DashboardVisibilityNotifier {

    public final WebBrowser browser;
    /**
     * Both flags start false, so nothing fires until each has been raised at least once.
     */
    public boolean visible;
    public boolean tabSelected;

    @Inject
    public DashboardVisibilityNotifier(WebBrowser browser) {
        this.browser = browser;
    }

    public void onTabSelected() {
        tabSelected = true;
        if (tabSelected && visible) {
            browser.evaluateJavascript(
                    "if(window.__elrefen_webview_bridge && window.__elrefen_webview_bridge.notifyTabClicked)"
                            + "window.__elrefen_webview_bridge.notifyTabClicked()",
                    null);
        }
    }

    public void onTabDeselected() {
        tabSelected = false;
    }

    public void onHidden() {
        visible = false;
    }

    public void onShown() {
        visible = true;
        if (tabSelected && visible) {
            // The script checks that the bridge object and its notifyTabClicked method exist
            // before calling it, and no result callback is passed.
            browser.evaluateJavascript(
                    "if(window.__elrefen_webview_bridge && window.__elrefen_webview_bridge.notifyTabClicked)"
                            + "window.__elrefen_webview_bridge.notifyTabClicked()",
                    null);
        }
    }

}
