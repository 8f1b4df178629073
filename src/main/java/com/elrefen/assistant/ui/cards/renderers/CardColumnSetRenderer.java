/*
 * Lays out a row of card columns inside a full-width RelativeLayout, with spacing views between
 * columns. Each column comes from CardColumnRenderer, gets a width equal to its widest measured
 * child and a fresh id, and is positioned with RelativeLayout rules that refer to the ids of views
 * already added. The reduce passes the previous column forward as the anchor. No columns give an
 * empty container, and a single column is added as rendered. Two columns put the first at the left
 * and the second either right of a spacing or, when its params already say ALIGN_PARENT_RIGHT,
 * against the right edge. Three or more columns are first reordered so the last column is placed
 * first.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.annimon.stream.function.UnaryOperator;
import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardColumnSet;
import com.elrefen.assistant.ui.ViewIdGenerator;
import com.elrefen.ioc.ForActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class CardColumnSetRenderer {

    public final Context context;
    public final CardColumnRenderer columnRenderer;
    public final SpacingRenderer spacingRenderer;

    @Inject
    public CardColumnSetRenderer(@ForActivity Context context, CardColumnRenderer columnRenderer, SpacingRenderer spacingRenderer) {
        this.context = context;
        this.columnRenderer = columnRenderer;
        this.spacingRenderer = spacingRenderer;
    }

    public View createColumnSet(CardColumnSet cardColumnSet) {
        RelativeLayout container = new RelativeLayout(this.context);
        // Full width so ALIGN_PARENT_RIGHT rules on columns reach the card's right edge.
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        List<CardColumn> columns = cardColumnSet.getColumns();
        switch (columns.size()) {
            case 0:
                break;

            case 1:
                // Index and previous value go unused; the single column keeps the params
                // CardColumnRenderer gave it, with no width measuring and no id.
                Stream.of(columns).reduceIndexed(null, (position, viewGroup, cardColumn) -> {
                    ViewGroup nonRelativeColumn = columnRenderer.createColumn(cardColumn);
                    container.addView(nonRelativeColumn);
                    return nonRelativeColumn;
                });
                break;

            case 2:
                // The accumulator receives the index, the column added before (null at index 0)
                // and the current CardColumn.
                Stream.of(columns).reduceIndexed((View) null, (position, elem, column) -> {
                    View spacingView = null;
                    if (position > 0) {
                        // A spacing view is placed RIGHT_OF the first column before the second is
                        // laid out; its id anchors the second column in the plain case.
                        spacingView = addColumnAfter(container, elem, column);
                    }

                    ViewGroup relativeLayoutItem = columnRenderer.createColumn(column);
                    // Sets the width to the widest child measured without limits; a column with no
                    // children gets width 0.
                    relativeLayoutItem.getLayoutParams().width = measureMaxChildWidth(relativeLayoutItem);
                    relativeLayoutItem.setId(ViewIdGenerator.INSTANCE.generateViewId());

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayoutItem.getLayoutParams();
                    if (position == 0) {
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (isAlignedRight((RelativeLayout) relativeLayoutItem)) {
                        // When the second column hugs the right edge, the first column is bound
                        // LEFT_OF a new spacing that sits LEFT_OF the second column, so the gap is
                        // measured from the right side.
                        RelativeLayout.LayoutParams previousColumnParams = (RelativeLayout.LayoutParams) elem.getLayoutParams();
                        previousColumnParams.addRule(RelativeLayout.LEFT_OF, addColumnBefore(container, relativeLayoutItem.getId(), column).getId());
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        elem.setLayoutParams(previousColumnParams);
                    } else {
                        params.addRule(RelativeLayout.RIGHT_OF, spacingView.getId());
                    }

                    container.addView(relativeLayoutItem, params);
                    return relativeLayoutItem;
                });
                break;

            default:
                // Holds each column's id by its position in the reordered stream; only index 0 is
                // read back, as the right-hand anchor for the last placed column.
                final int[] columnIdHistory = new int[columns.size()];
                // One-element array so the lambda can update the id of the latest spacing view; -1
                // means none has been added yet.
                final int[] spacingViewHistory = {-1};
                // Example with columns A, B, C, D: the order becomes D, A, B, C. D goes to the
                // left or right edge, and A goes to the left edge with a spacing after it. B sits
                // right of that spacing with its own spacing after it, and C sits right of B's
                // spacing and left of D.
                Stream.of(columns)
                        .custom(new MoveLastToFirstPosition())
                        .reduceIndexed((View) null, (position, elem, column) -> {
                    ViewGroup relativeLayoutItem = columnRenderer.createColumn(column);
                    relativeLayoutItem.getLayoutParams().width = measureMaxChildWidth(relativeLayoutItem);

                    columnIdHistory[position] = ViewIdGenerator.INSTANCE.generateViewId();
                    relativeLayoutItem.setId(columnIdHistory[position]);

                    boolean isLastItem = position == columns.size() - 1;
                    boolean isNewRow = position == 1;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayoutItem.getLayoutParams();
                    if (position == 0) {
                        // The first placed column, originally the last, keeps to the right edge
                        // when its own params already carry ALIGN_PARENT_RIGHT; otherwise it goes
                        // to the left edge.
                        if (isAlignedRight((RelativeLayout) relativeLayoutItem)) {
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        } else {
                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        }
                    } else if (isNewRow) {
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        // Records the spacing after this column so the next column can sit
                        // RIGHT_OF it.
                        spacingViewHistory[0] = addColumnAfter(container, relativeLayoutItem, column).getId();
                    } else if (isLastItem) {
                        // LEFT_OF and RIGHT_OF together stretch the last placed column between the
                        // first placed column and the latest spacing.
                        params.addRule(RelativeLayout.LEFT_OF, columnIdHistory[0]);
                        params.addRule(RelativeLayout.RIGHT_OF, spacingViewHistory[0]);

                        // From position 3 on, a spacing is inserted left of the first placed
                        // column and the LEFT_OF rule is pointed at it, since addRule overwrites
                        // the earlier value for the same verb. With three columns the last placed
                        // one is at position 2, so it stays bound directly LEFT_OF the first
                        // placed column.
                        if (position >= 3) {
                            params.addRule(RelativeLayout.LEFT_OF, addColumnBefore(container, columnIdHistory[0], column).getId());
                        }

                        relativeLayoutItem.setLayoutParams(params);
                    } else {
                        params.addRule(RelativeLayout.RIGHT_OF, spacingViewHistory[0]);
                        spacingViewHistory[0] = addColumnAfter(container, relativeLayoutItem, column).getId();
                    }

                    container.addView(relativeLayoutItem, params);
                    return relativeLayoutItem;
                });
        }

        return container;
    }

    /**
     * Measures each child with UNSPECIFIED specs, so at its natural size, and returns the largest
     * measured width; returns 0 when there are no children.
     */
    public final int measureMaxChildWidth(ViewGroup container) {
        int itemMaxWidth = 0;
        for (int index = 0; index < container.getChildCount(); index++) {
            View actionView = container.getChildAt(index);
            actionView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (itemMaxWidth < actionView.getMeasuredWidth()) {
                itemMaxWidth = actionView.getMeasuredWidth();
            }
        }
        return itemMaxWidth;
    }

    @NonNull
    public final View addColumnAfter(RelativeLayout container, View elem, CardColumn column) {
        View spacingView = spacingRenderer.createSpacing(column);
        spacingView.setId(ViewIdGenerator.INSTANCE.generateViewId());
        RelativeLayout.LayoutParams nextColumnSpacingParams = (RelativeLayout.LayoutParams) spacingView.getLayoutParams();
        nextColumnSpacingParams.addRule(RelativeLayout.RIGHT_OF, elem.getId());
        container.addView(spacingView, nextColumnSpacingParams);
        return spacingView;
    }

    @NonNull
    public final View addColumnBefore(RelativeLayout container, int id, CardColumn column) {
        View spacingView = spacingRenderer.createSpacing(column);
        spacingView.setId(ViewIdGenerator.INSTANCE.generateViewId());
        RelativeLayout.LayoutParams nextColumnSpacingParams = (RelativeLayout.LayoutParams) spacingView.getLayoutParams();
        nextColumnSpacingParams.addRule(RelativeLayout.LEFT_OF, id);
        container.addView(spacingView, nextColumnSpacingParams);
        return spacingView;
    }

    public final boolean isAlignedRight(RelativeLayout relativeLayoutItem) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayoutItem.getLayoutParams();
        // True when the ALIGN_PARENT_RIGHT rule slot is non-zero, as CardColumnRenderer sets it
        // when the column's first component is right-aligned text.
        return params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] != 0;
    }

    /**
     * Reorders a stream of columns so its last element comes first and the rest keep their order;
     * an empty stream stays empty.
     */
    private static final class MoveLastToFirstPosition implements UnaryOperator<Stream<CardColumn>> {
        public MoveLastToFirstPosition() {
        }

        @Override
        public Stream<CardColumn> apply(Stream<CardColumn> originalStream) {
            LinkedList<CardColumn> columns = new LinkedList(originalStream.toList());
            Iterable<CardColumn> first = Collections.emptyList();
            if (columns.iterator().hasNext()) {
                // descendingIterator().next() yields the last element.
                first = Collections.singletonList(columns.descendingIterator().next());
            }
            if (columns.iterator().hasNext()) {
                columns.removeLast();
            }
            return Stream.concat(first.iterator(), columns.iterator());
        }
    }
}
