/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): the view that
 * shows the first page of its pages as a scrolling column of entry views.
 */
package at.favre.lib.hood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.Pages;

public class HoodDebugPageView extends ScrollView {
    private final LinearLayout column;
    private Pages pages;

    public HoodDebugPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setPageData(Pages pages) {
        this.pages = pages;
        refresh();
    }

    public Pages getPages() {
        return pages;
    }

    public void refresh() {
        column.removeAllViews();
        if (pages == null || pages.pages.isEmpty()) return;
        for (PageEntry<?> entry : pages.getFirstPage().entries) {
            column.addView(entry.createView(getContext()));
        }
    }
}
