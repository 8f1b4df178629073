/*
 * Picks a renderer class for a rich media chunk by its runtime type and builds it with the
 * dependencies that renderer takes. The injected user info and resource provider are shared by
 * every renderer this factory creates, and the context is read from the resource provider on each
 * call. Null chunks and unrecognised chunk types both end in a renderer whose text is empty, so
 * callers get a usable object in every case.
 */
package com.elrefen.messenger.richmedia.renderer;

import android.content.Context;

import com.elrefen.commons.log.Logger;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.richmedia.RichMediaAlbumChunk;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaDisabledChunk;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaSpotifyChunk;
import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.elrefen.messenger.richmedia.RichMediaTuStoreChunk;
import com.elrefen.messenger.richmedia.RichMediaUserChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.session.UserInfo;

import javax.inject.Inject;

public class RichMediaRendererFactory {
    public final UserInfo userInfo;
    public final ResourceProvider resourceProvider;

    @Inject
    public RichMediaRendererFactory(UserInfo userInfo,
                                    ResourceProvider resourceProvider) {

        this.userInfo = userInfo;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Dispatch is a chain of instanceof checks, so the first matching branch wins. If one chunk
     * class extended another in the list, the earlier branch would take it. New chunk types must
     * be added before the final else, or they fall through to the null renderer.
     */
    public RichMediaRenderer createRenderer(RichMediaChunk chunk,
            UriResolver uriResolver) {
        if (chunk == null) {
            // A new Exception is passed only to record the caller's stack trace; the method still
            // returns normally.
            Logger.error("RichMediaRendererFactory", "Received null RichMediaChunk", new Exception());
            return new RichMediaNullRenderer();
        }

        // This runs after the null check, so a null chunk never touches the resource provider.
        Context context = resourceProvider.getContext();
        if (chunk instanceof RichMediaAlbumChunk) {
            return new RichMediaAlbumRenderer((RichMediaAlbumChunk) chunk, context);
        } else if (chunk instanceof RichMediaAudioChunk) {
            return new RichMediaAudioRenderer((RichMediaAudioChunk) chunk);
        } else if (chunk instanceof RichMediaDisabledChunk) {
            return new RichMediaDisabledRenderer(
                    (RichMediaDisabledChunk) chunk, context);
        } else if (chunk instanceof RichMediaGenericChunk) {
            return new RichMediaGenericRenderer(
                    (RichMediaGenericChunk) chunk, context, uriResolver);
        } else if (chunk instanceof RichMediaLinkChunk) {
            return new RichMediaLinkRenderer((RichMediaLinkChunk) chunk,
                    context, uriResolver);
        } else if (chunk instanceof RichMediaPhotoMomentChunk) {
            return new RichMediaPhotoMomentRenderer(
                    (RichMediaPhotoMomentChunk) chunk, context);
        } else if (chunk instanceof RichMediaSpotifyChunk) {
            return new RichMediaSpotifyRenderer(
                    (RichMediaSpotifyChunk) chunk, uriResolver, context);
        } else if (chunk instanceof RichMediaStrChunk) {
            return new RichMediaStrRenderer((RichMediaStrChunk) chunk);
        } else if (chunk instanceof RichMediaTuStoreChunk) {
            return new RichMediaTuStoreRenderer(
                    (RichMediaTuStoreChunk) chunk, context, uriResolver);
        } else if (chunk instanceof RichMediaUserChunk) {
            return new RichMediaUserRenderer(context,
                    (RichMediaUserChunk) chunk, userInfo);
        } else if (chunk instanceof RichMediaVideoChunk) {
            // Video chunks go to the user video renderer, which shows the chunk's title.
            return new RichMediaUserVideoRenderer(
                    (RichMediaVideoChunk) chunk, context);
        } else {
            return new RichMediaNullRenderer();
        }
    }
}
