/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): what a tap on
 * an entry runs.
 */
package at.favre.lib.hood.interfaces.actions;

import android.view.View;

import at.favre.lib.hood.interfaces.PageEntry;

public interface OnClickAction {
    void onClick(View view, PageEntry<?> entry);
}
