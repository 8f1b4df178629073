/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a debug page:
 * its entries in order.
 */
package at.favre.lib.hood.interfaces;

import java.util.ArrayList;
import java.util.List;

public class Page {
    public final List<PageEntry<?>> entries = new ArrayList<>();

    public void add(PageEntry<?> entry) {
        entries.add(entry);
    }

    public void removeEntries() {
        entries.clear();
    }
}
