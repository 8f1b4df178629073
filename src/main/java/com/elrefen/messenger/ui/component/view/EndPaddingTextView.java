package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrefen.messenger.R;

/**
 * An AppCompatTextView that allows to append padding at the end of the text.
 */
public class EndPaddingTextView extends AppCompatTextView {

  public boolean baselineAtLastLine = false;

  public EndPaddingTextView(Context context) {
    this(context, null, android.R.attr.textViewStyle);
  }

  public EndPaddingTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public EndPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.EndPaddingTextView, 0, 0);

    try {
      // Index 0 refers to the first attribute in R.styleable.EndPaddingTextView.
      baselineAtLastLine = a.getBoolean(0, false);
    } finally {
      a.recycle();
    }
  }

  public void setTextWithEndPadding(CharSequence text, int padding) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
    // A padding of 0 or less sets the text unchanged, with no spaces added.
    if (padding > 0) {
      // Appends two spaces
      spannable.append("  ");
      // ...The last of which has an EndPaddingSpan attached to it
      spannable.setSpan(new EndPaddingSpan(padding), spannable.length() - 1, spannable.length(),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    // The span width is measured in pixels. For example, padding 24 adds one normal space and then
    // a 24-px blank after the text.
    setText(spannable);
  }

  @Override public int getBaseline() {
    // Layout is null until the text has been laid out.
    Layout layout = getLayout();
    // If before being drawn the layout == null (typically when doing layout),
    // just return normal baseline. Otherwise we could get a NPE
    if (baselineAtLastLine && layout != null) {
      // Moves the baseline from the first line to the last line
      int calculatedBaseline = super.getBaseline() - layout.getLineBaseline(0) + layout
          .getLineBaseline(layout.getLineCount() - 1);
      // Example: super baseline 30, first-line baseline 20, last-line baseline 80 gives 30 - 20 +
      // 80 = 90.
      return calculatedBaseline;
    } else {
      return super.getBaseline();
    }
  }

  /**
   * Span that draws a {@link ReplacementSpan} with no visual representation.  It just contains some
   * padding at the end of the string.
   */
  private static class EndPaddingSpan extends ReplacementSpan {

    public final int padding;

    public EndPaddingSpan(int padding) {
      this.padding = padding;
    }

    /**
     * The replaced character takes exactly padding pixels, whatever the font metrics.
     */
    @Override public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
        Paint.FontMetricsInt fontMetricsInt) {

      // Return the quantity desired to apply as padding
      return padding;
    }

    @Override public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
        int top, int y, int bottom, @NonNull Paint paint) {
      // Just do nothing
    }
  }
}
