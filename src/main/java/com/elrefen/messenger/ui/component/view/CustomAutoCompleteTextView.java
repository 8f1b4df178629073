/*
 * Autocomplete text field that hands each chosen suggestion to a single CompletionListener as the
 * adapter item plus its position, whether chosen by an item click or committed by the input
 * method. It filters at any text length, and it does not consume Back before the input method sees
 * it.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {

    public interface CompletionListener {

        public void onCompletion(Object item, int position);

    }

    public CompletionListener completionListener;

    protected CustomAutoCompleteTextView() {
        super(null);
    }

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only if this view is registered as an OnItemClickListener; the index is looked up in
     * the current adapter.
     */
    public void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
        if (completionListener != null) {
            completionListener.onCompletion(getAdapter().getItem(index), index);
        }
    }

    @Override
    public void onCommitCompletion(CompletionInfo completionInfo) {
        // When a listener is set, the base commit handling is skipped, so the listener alone
        // applies the choice.
        if (completionListener != null) {
            int index = completionInfo.getPosition();
            completionListener.onCompletion(getAdapter().getItem(index), index);
        } else {
            super.onCommitCompletion(completionInfo);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back bypasses the superclass pre-IME handling and returns false, leaving the event to
        // normal dispatch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }
    
    @Override
    public boolean enoughToFilter() {
        // Returning true lets filtering start even on empty text, so suggestions can appear before
        // anything is typed.
        return true;
    }
    
    public void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

}
