/*
 * Handles a quick reply delivered through RemoteInput. It reads the typed text from the results,
 * cancels the chat notification for the conversation named in the intent, then builds and sends
 * the reply as an outgoing message. Injection uses this receiver's subcomponent taken from the
 * application component.
 */
package com.elrefen.messenger.notifications.wearable;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCBroadcastReceiver;
import com.elrefen.ioc.ServiceSingleton;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;

import dagger.Subcomponent;

import javax.inject.Inject;

public class WearableChatNotificationsReceiver extends IoCBroadcastReceiver {

    @Inject public OutgoingMessageFactory outgoingMessageFactory;
    @Inject public MessageSender messageSender;
    @Inject public CancelChatNotification cancelChatNotification;

    @Override
    public Injector<WearableChatNotificationsReceiver> createInjector(
        AppInjectionComponent appComponent) {
        return
            ((ApplicationInjectionComponent) appComponent).wearableChatNotificationsInjectionComponent();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        int sdkVersion = Build.VERSION.SDK_INT;
        Bundle remoteInputBundle = RemoteInput.getResultsFromIntent(intent);
        // getResultsFromIntent gives null when the intent carries no remote input results, so
        // broadcasts without a typed reply are ignored.
        if (remoteInputBundle != null) {
            String reply =
                remoteInputBundle.getCharSequence("extra_quick_reply").toString();
            ConversationId id =
                new ConversationId(intent.getStringExtra("extra_conversation_id"));
            // The notification is cancelled before the message is built and sent, using the same
            // conversation id for both.
            cancelChatNotification.cancel(id);
            OutgoingMessage outgoingMessage =
                outgoingMessageFactory.create(id, reply);
            messageSender.send(outgoingMessage);
        }
    }

    /**
     * ServiceSingleton scopes bindings of that scope to one instance per subcomponent instance.
     */
    @ServiceSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<WearableChatNotificationsReceiver> {
    }
}
