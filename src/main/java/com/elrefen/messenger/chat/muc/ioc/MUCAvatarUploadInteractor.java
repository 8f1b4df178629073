/*
 * Uploads a group conversation avatar and reports the outcome on the main thread. onComplete sends
 * avatarBytes for conversationId through the API client, then posts exactly one Runnable to the
 * main thread: DataErrorNotifier for a DataApiError, FailureNotifier for any other ApiError,
 * SuccessNotifier with the response's avatar info otherwise. Each notifier reaches the listener
 * through the interactor's callback field, so conversationId and avatarBytes must be set before
 * onComplete, and callback before the posted Runnable runs.
 */
package com.elrefen.messenger.chat.muc.ioc;

import com.elrefen.chat.data.api.GroupAvatarDTO;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.chat.muc.interactors.MUCAvatarUpload;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient;
import com.elrefen.messenger.chat.muc.network.operations.MUCAvatarUploadResponse;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.DataApiError;

import javax.inject.Inject;

public class MUCAvatarUploadInteractor extends Interactor implements MUCAvatarUpload {

    public final MainThread mainThread;
    public final ChatInfoApiClient chatInfoApiClient;
    /**
     * Read only when a notifier runs on the main thread, not when onComplete posts it.
     */
    public MUCAvatarUpload.Callback callback;
    public byte[] avatarBytes;
    public String conversationId;

    @Inject
    public MUCAvatarUploadInteractor(
            Executor executor,
            MainThread mainThread,
            ChatInfoApiClient chatInfoApiClient,
            ImageUtils imageUtils
    ) {
        this.mainThread = mainThread;
        this.chatInfoApiClient = chatInfoApiClient;
    }

    @Override
    public void onComplete() {
        // The Either carries an ApiError on the left or the parsed reply on the right; the two
        // branches below are taken one at a time.
        final Either<ApiError, MUCAvatarUploadResponse> response = chatInfoApiClient.uploadAvatar(conversationId, this.avatarBytes);
        response.ifLeft(apiError -> {
            // Only a DataApiError carries a server error code and message; they are copied out
            // here so the callback gets plain values.
            if (apiError instanceof DataApiError) {
                final DataApiError dataApiError = (DataApiError) apiError;
                final int errorCode = dataApiError.getErrorCode();
                final String errorMessage = dataApiError.getErrorMessage();
                mainThread.post(new DataErrorNotifier(this, errorCode, errorMessage));
            } else {
                // Any other ApiError subtype ends here and reaches the callback with no details.
                mainThread.post(new FailureNotifier(this));
            }
        }).ifRight(mucAvatarUploadResponse -> {
            // The avatar field of the reply may be null if the server omitted it, and is passed on
            // as is.
            final GroupAvatarDTO dto = mucAvatarUploadResponse.getAvatarInfo();
            mainThread.post(new SuccessNotifier(this, dto));
        });
    }

    /**
     * Each notifier holds the interactor rather than the callback, so whichever callback is set
     * when run executes is the one called.
     */
    public static class SuccessNotifier implements Runnable {
        public final MUCAvatarUploadInteractor interactor;
        public final GroupAvatarDTO dto;

        public SuccessNotifier(MUCAvatarUploadInteractor interactor, GroupAvatarDTO dto) {
            this.interactor = interactor;
            this.dto = dto;
        }

        public void run() {
            interactor.callback.onSuccess(dto);
        }
    }

    public static class FailureNotifier implements Runnable {
        public final MUCAvatarUploadInteractor interactor;

        public FailureNotifier(MUCAvatarUploadInteractor interactor) {
            this.interactor = interactor;
        }

        public void run() {
            interactor.callback.onFailure();
        }
    }

    public static class DataErrorNotifier implements Runnable {
        public final MUCAvatarUploadInteractor interactor;
        public final int errorCode;
        public final String errorMessage;

        public DataErrorNotifier(MUCAvatarUploadInteractor interactor, int errorCode, String errorMessage) {
            this.interactor = interactor;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public void run() {
            interactor.callback.onDataError(errorCode, errorMessage);
        }
    }
}
