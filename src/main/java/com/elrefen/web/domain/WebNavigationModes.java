/*
 * Holds one WebNavigationModesPatterns object and creates a new navigation mode named "stay" on
 * each createStayMode() call. copyPatterns() returns the result of clone() on the stored patterns
 * rather than the stored object itself.
 */
package com.elrefen.web.domain;

public class WebNavigationModes {

    public WebNavigationModesPatterns patterns;

    public WebNavigationModes(WebNavigationModesPatterns patterns) {
        this.patterns = patterns;
    }

    public WebNavigationMode createStayMode() {
        return new WebNavigationMode("stay");
    }

    public WebNavigationModesPatterns copyPatterns() {
        return patterns.clone();
    }

}
