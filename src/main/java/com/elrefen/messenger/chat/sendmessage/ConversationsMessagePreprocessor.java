/*
 * Prepares chat message content before sending. serializeSingleChoice turns a single-choice answer
 * into a rich media string through RichMediaHelper. resolveUris starts one imageUtils.resolveUri
 * promise per URI, waits on all of them through DeferredManager.when, then zips the URIs with the
 * results by position into a map and resolves the returned deferred with it; if a promise is
 * rejected, the deferred is rejected with that value instead.
 */
package com.elrefen.messenger.chat.sendmessage;

import android.net.Uri;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.android.utils.Pair;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.OneReject;
import com.elrefen.deferred.OneResult;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.richmedia.RichMediaHelper;
import com.elrefen.messenger.util.gfx.ImageUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConversationsMessagePreprocessor {
    public final ImageUtils imageUtils;
    public final DeferredFactory deferredFactory;
    public final DeferredManager deferredManager;

    @Inject
    public ConversationsMessagePreprocessor(
            ImageUtils imageUtils,
            DeferredFactory deferredFactory,
            DeferredManager deferredManager
    ) {
        this.imageUtils = imageUtils;
        this.deferredFactory = deferredFactory;
        this.deferredManager = deferredManager;
    }

    public String serializeSingleChoice(
            int id,
            String question,
            String response,
            String[] options
    ) {
        // The RichMediaAnswerSingleChoice constructor takes question before id, unlike this
        // method's parameter order.
        return RichMediaHelper.serialize(new RichMediaAnswerSingleChoice(
                                          question,
                                          id,
                                          response,
                                          options
                                  )
        );
    }

    public Promise<Map<Uri, String>, Throwable, Void> resolveUris(List<Uri> uris) {
        // Created first so it can be returned at once; it is settled later by the done or fail
        // handler below.
        Deferred<Map<Uri, String>, Throwable, Void> deferred = deferredFactory.createDeferred();
        // The raw Promise array lets the Object-typed results pass to when as one array; each
        // result is cast back to String below.
        Promise<Object, Throwable, Void>[] promises =
                Stream
                        .of(uris)
                        .map(imageUtils::resolveUri)
                        .toArray(Promise[]::new);

        deferredManager.when(promises).done((Done.Immediately<MultipleResults>) results -> {
            // Results come back in the order of the uris, so pair them up by position
            Map<Uri, String> resolvedUris = Stream
                    .zip(uris.iterator(), results.iterator(), Pair::new)
                    .collect(Collectors.toMap(
                            pair -> pair.first,
                            pair -> (String) pair.second.getResult()
                    ));
            // For uris [a, b] with results [x, y], the map resolved here is {a=x, b=y}.
            deferred.resolve(resolvedUris);
        }).fail((Fail.Immediately<OneReject>) reject -> deferred.reject((Throwable) reject.getReject()));
        // Returned before any URI is resolved; the map arrives later through this promise.
        return deferred;
    }
}
