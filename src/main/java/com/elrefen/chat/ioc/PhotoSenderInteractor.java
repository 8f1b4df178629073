/*
 * Sends an outgoing photo on the executor. sendPhoto builds a separate job instance sharing this
 * one's executor, photo sender and data provider, stores the photo on it and queues it. When the
 * job completes, the photo is passed to the conversation photo sender only if the data provider
 * reports the photo's conversation as removed.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendphoto.ConversationPhotoSender;
import com.elrefen.chat.components.messaging.sendphoto.model.OutgoingPhoto;
import com.elrefen.chat.interactor.PhotoSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;

import javax.inject.Inject;

/**
 * Keeps the photo in a field for onComplete; each sendPhoto call runs its own instance, so a later
 * call does not replace the photo stored by the one before.
 */
public class PhotoSenderInteractor extends Interactor implements PhotoSender {
    public final Executor executor;
    public final ConversationPhotoSender conversationPhotoSender;
    public final ConversationDataProvider conversationDataProvider;

    public OutgoingPhoto outgoingPhoto;

    @Inject
    public PhotoSenderInteractor(Executor executor, ConversationPhotoSender conversationPhotoSender, ConversationDataProvider conversationDataProvider) {
        this.executor = executor;
        this.conversationPhotoSender = conversationPhotoSender;
        this.conversationDataProvider = conversationDataProvider;
    }

    @Override
    public void sendPhoto(OutgoingPhoto outgoingPhoto) {
        PhotoSenderInteractor job = new PhotoSenderInteractor(executor, conversationPhotoSender, conversationDataProvider);
        job.outgoingPhoto = outgoingPhoto;
        executor.execute(job);
    }

    @Override
    public void onComplete() {
        // When removeConversation returns false, the photo is dropped here without any send or
        // other call.
        if (conversationDataProvider.removeConversation(outgoingPhoto.getConversationId())) {
            conversationPhotoSender.sendPhoto(outgoingPhoto);
        }
    }
}
