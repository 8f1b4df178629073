/*
 * Edit text that reports the back key to an optional listener before the input method sees it,
 * without consuming the key.
 */
package com.elrefen.assistant.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import com.annimon.stream.Optional;

public class AssistantEditText extends AppCompatEditText {

    public interface OnBackKeyPressedListener {
        void onBackKeyPressed();
    }

    /**
     * Empty by default; the setter replaces it, and passing null empties it again.
     */
    public Optional<OnBackKeyPressedListener> onBackKeyPressedListener =  Optional.empty();

    public AssistantEditText(Context context, AttributeSet attrs) {
       super(context, attrs, R.attr.editTextStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of back fires the listener, so one press notifies once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackKeyPressedListener.ifPresent(OnBackKeyPressedListener::onBackKeyPressed);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackKeyPressedListener(OnBackKeyPressedListener listener) {
        onBackKeyPressedListener = Optional.ofNullable(listener);
    }
}
