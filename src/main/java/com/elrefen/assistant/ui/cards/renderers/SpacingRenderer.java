package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * The gap a card puts before a component, sized by the component's spacing style (the Adaptive
 * Card default spacings, in dp).
 */
public class SpacingRenderer {

    public final Context context;

    @Inject
    public SpacingRenderer(@ForActivity Context context) {
        this.context = context;
    }

    /** A full-width gap, stacked between a card's components. */
    public View createSpacingView(CardComponent component) {
        View spacing = new View(context);
        spacing.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size(component)));
        return spacing;
    }

    /** A square gap, set between columns (horizontally) or a column's items (vertically). */
    public View createSpacing(CardComponent component) {
        View spacing = new View(context);
        spacing.setLayoutParams(new RelativeLayout.LayoutParams(size(component), size(component)));
        return spacing;
    }

    private int size(CardComponent component) {
        int dp;
        switch (component.getSpacing()) {
            case NONE: dp = 0; break;
            case SMALL: dp = 3; break;
            case MEDIUM: dp = 20; break;
            case LARGE: dp = 30; break;
            case EXTRA_LARGE: dp = 40; break;
            case PADDING: dp = 20; break;
            default: dp = 8;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
