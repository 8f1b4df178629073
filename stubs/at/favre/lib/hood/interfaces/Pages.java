/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the pages of
 * a debug view.
 */
package at.favre.lib.hood.interfaces;

import java.util.ArrayList;
import java.util.List;

public class Pages {
    public final List<Page> pages = new ArrayList<>();

    public Page addNewPage() {
        Page page = new Page();
        pages.add(page);
        return page;
    }

    public Page getFirstPage() {
        return pages.get(0);
    }
}
