/*
 * An AppCompat text field that accepts GIFs committed by a soft keyboard. onCreateInputConnection
 * declares the image/gif MIME type and wraps the input connection, so content commits are routed
 * to commitContentListener. That listener gets read access to the content URI if needed and passes
 * the URI as a string to the MediaFromNativeKeyboard set through setListener.
 */
package com.elrefen.chat.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.annimon.stream.Optional;

public class GifEditText extends AppCompatEditText {

    /**
     * Receives keyboard media: onMediaReceived gets a non-empty content URI string, and
     * onMediaUnavailable is called when the commit carried no usable URI.
     */
    public interface MediaFromNativeKeyboard {
        public void onMediaReceived(String uri);
        public void onMediaUnavailable();
    }

    /**
     * Stays empty until setListener is called; while it is empty, committed content is still
     * accepted and its permission released, but no one is notified.
     */
    public Optional<MediaFromNativeKeyboard> mediaListener = Optional.empty();

    public GifEditText(Context context) {
        super(context);
    }

    public GifEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);
        // Without a declared MIME type the keyboard would not offer to insert GIFs into this
        // field.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/gif"});

        final InputConnectionCompat.OnCommitContentListener callback = commitContentListener;
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback);
    }

    public final InputConnectionCompat.OnCommitContentListener commitContentListener =
        (inputContentInfo, flags, opts) -> {
            // An explicit read grant is only needed from API 25 on, and only when the keyboard set
            // the grant flag; returning false tells the keyboard the content was not consumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                // request permission to read the content uri
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    // return from the function if getting the uri failed
                    return false;
                }
            }
            mediaListener.ifPresent(mfnk -> {
                if (inputContentInfo == null || inputContentInfo.getContentUri() == null || inputContentInfo.getContentUri().toString().isEmpty()){
                    mfnk.onMediaUnavailable();
                } else {
                    mfnk.onMediaReceived(inputContentInfo.getContentUri().toString());
                }
            });

            inputContentInfo.releasePermission(); // release permission
            return true;
    };

    public void setListener(MediaFromNativeKeyboard mediaListener) {
        // Passing null resets the listener to empty rather than storing null.
        this.mediaListener = Optional.ofNullable(mediaListener);
    }
}
