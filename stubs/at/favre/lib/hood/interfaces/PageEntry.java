/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): one row of a
 * debug page, which makes its view.
 */
package at.favre.lib.hood.interfaces;

import android.content.Context;
import android.view.View;

public interface PageEntry<V extends View> {
    V createView(Context context);
}
