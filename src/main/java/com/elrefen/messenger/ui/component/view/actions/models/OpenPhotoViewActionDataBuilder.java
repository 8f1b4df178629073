/*
 * Wraps an OpenPhotoViewActionData made in the constructor and lets callers chain optional
 * settings on it before build() hands it out.
 */
package com.elrefen.messenger.ui.component.view.actions.models;

import com.elrefen.messenger.datamodel.db.version.Moment;

import java.io.Serializable;

public class OpenPhotoViewActionDataBuilder implements Serializable {
    public OpenPhotoViewActionData data;

    public OpenPhotoViewActionDataBuilder(Moment content, String title, OpenPhotoViewActionData.Config config) {
        data = new OpenPhotoViewActionData(content, title, config);
    }

    public OpenPhotoViewActionDataBuilder withDescription(String description) {
        this.data.setDescription(description);
        return this;
    }

    public OpenPhotoViewActionDataBuilder withFullscreen(boolean fullscreen) {
        this.data.setFullscreen(fullscreen);
        return this;
    }

    public OpenPhotoViewActionDataBuilder withLowerControls(boolean lowerControls) {
        this.data.setLowerControls(lowerControls);
        return this;
    }

    /**
     * Marks the wrapped data dismissed; the builder offers no way to undo this.
     */
    public OpenPhotoViewActionDataBuilder dismiss() {
        this.data.dismiss();
        return this;
    }

    /**
     * Returns the same instance on every call, not a copy, so with-calls made after build also
     * change an object already returned.
     */
    public OpenPhotoViewActionData build() {
        return data;
    }

}
