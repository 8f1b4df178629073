/*
 * AutoImageView that also carries a shareId string, readable as a public field or through the
 * getter and setter; each constructor passes straight to AutoImageView and no behaviour is added.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;

public class AlbumAutoImageView extends AutoImageView {
    public String shareId;

    public AlbumAutoImageView(Context context) {
        super(context);
    }

    public AlbumAutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumAutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
