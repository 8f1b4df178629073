/*
 * Holds the settings for opening a photo viewer: the content to show, a title and description,
 * whether it opens fullscreen, whether the upper and lower control layouts are shown, and a
 * dismissed flag. The constructor turns a Config preset into the two control flags. Setters, or
 * OpenPhotoViewActionDataBuilder, can then adjust fields, and the getters read them back.
 */
package com.elrefen.messenger.ui.component.view.actions.models;

import com.elrefen.messenger.datamodel.db.version.Content;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.io.Serializable;

public class OpenPhotoViewActionData implements Serializable {

    public enum Config {
        ALL_VISIBLE,
        ALL_INVISIBLE,
        UPPER_LAYOUTS_HIDDEN,
        LOWER_LAYOUTS_HIDDEN,
        FOR_CHAT
    }

    public Content content;
    public String title;
    /**
     * Starts false for every preset, since the constructor never touches it; only setFullscreen
     * changes it.
     */
    public boolean fullscreen = false;
    public boolean upperControls = true;
    public boolean lowerControls = true;
    public String description;
    /**
     * Starts false, and once dismiss() sets it, no method here clears it again.
     */
    public boolean dismissed;

    /**
     * The Moment is stored in the content field, so that field holds a Moment until setContent
     * replaces it. A null config makes the switch throw NullPointerException.
     */
    public OpenPhotoViewActionData(Moment content, String title, Config config) {
        this.content = content;
        this.title = title;

        // Each preset sets both flags explicitly, so the field defaults of true only matter if a
        // case is added without assignments. FOR_CHAT yields the same flags as ALL_INVISIBLE.
        switch (config)
        {
            case ALL_VISIBLE:
                this.upperControls = true;
                this.lowerControls = true;
                break;
            case ALL_INVISIBLE:
                this.upperControls = false;
                this.lowerControls = false;
                break;
            case UPPER_LAYOUTS_HIDDEN:
                this.upperControls = true;
                this.lowerControls = false;
                break;
            case LOWER_LAYOUTS_HIDDEN:
                this.upperControls = false;
                this.lowerControls = true;
                break;
            case FOR_CHAT:
                this.upperControls = false;
                this.lowerControls = false;
                break;
        }
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLowerControls() {
        return lowerControls;
    }

    public boolean isUpperControls() {
        return upperControls;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void dismiss() {
        this.dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public String getTitle() {
        return title;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * There is no matching setter for upperControls, so after construction only the public field
     * itself can change it.
     */
    public void setLowerControls(boolean lowerControls) {
        this.lowerControls = lowerControls;
    }
}
