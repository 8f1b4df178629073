package com.elrefen.messenger.ui.component.view.actions.providers;

import android.content.Context;

import com.elrefen.messenger.ui.component.view.actions.OpenPhotoViewAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

import javax.inject.Inject;

/**
 * Lets callers create an OpenPhotoViewAction from the context they hold and the photo data.
 */
public class OpenPhotoViewActionProvider {

    @Inject
    public OpenPhotoViewActionProvider() {
    }

    /**
     * Returns a new action on every call.
     */
    public OpenPhotoViewAction createOpenPhotoViewAction(Context context,
            OpenPhotoViewActionData data) {
        return new OpenPhotoViewAction(context, data);
    }
}
