/*
 * Deprecated AutoImageView subclass with a scaleMode flag; its private setImage sets a resource
 * and forces FIT_XY when scaleMode is 1.
 */
package com.elrefen.messenger.ui.component.view;

@Deprecated
public class GroupChatImageView extends AutoImageView {

    public int scaleMode;

    private void setImage(int resId) {
        setImageResource(resId);

        if (scaleMode == 1) {
            setScaleType(ScaleType.FIT_XY);
        }
    }

    protected GroupChatImageView() {
        super(null);
    }

}
