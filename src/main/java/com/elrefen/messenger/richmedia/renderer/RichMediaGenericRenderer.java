/*
 * Renders a generic chunk by returning its plain text, unchanged, from both getText and toString.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;

public class RichMediaGenericRenderer extends RichMediaRenderer {

    public RichMediaGenericChunk genericChunk;

    public RichMediaGenericRenderer(RichMediaGenericChunk chunk,
            Context context, UriResolver uriResolver) {
        super();
        this.genericChunk = chunk;
    }

    /**
     * Unlike the album renderer there is no empty-text fallback, so whatever getPlain returns,
     * null included, reaches the caller.
     */
    @Override
    public String getText() {
        return genericChunk.getPlain();
    }

    @Override
    public String toString() {
        return genericChunk.getPlain();
    }

}
