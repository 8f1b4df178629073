/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the entry
 * point: Hood.get() hands out the API that builds the pages and their entries.
 */
package at.favre.lib.hood;

import at.favre.lib.hood.interfaces.HoodAPI;

public final class Hood {
    private static final HoodAPI API = new HoodAPI();

    private Hood() {
    }

    public static HoodAPI get() {
        return API;
    }
}
