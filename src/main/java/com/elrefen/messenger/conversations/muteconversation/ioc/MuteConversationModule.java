/*
 * Dagger module that binds the MuteConversation interface to MuteConversationInteractor, returning
 * the injected interactor unchanged as the interface type.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;

import dagger.Module;
import dagger.Provides;

@Module
public class MuteConversationModule {

    @Provides
    public MuteConversation provideMuteConversation(
            MuteConversationInteractor interactor) {
        return interactor;
    }

}
