/*
 * Dagger module that binds the UnmuteConversation interface to UnmuteConversationInteractor,
 * returning the injected interactor unchanged as the interface type.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;

import dagger.Module;
import dagger.Provides;

@Module
public class UnmuteConversationModule {

    @Provides
    public UnmuteConversation provideUnmuteConversation(UnmuteConversationInteractor interactor) {
        return interactor;
    }
}
