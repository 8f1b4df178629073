/*
 * Supplies this fragment and its FragmentManager to the fragment's Dagger component. It also binds
 * OpenChatActionCommandProvider to OpenChatActionCommandProviderAdapter, so consumers receive the
 * adapter through that interface.
 */
package com.elrefen.messenger.commshub.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elrefen.chat.conversation.action.OpenChatActionCommandProvider
import com.elrefen.core.adapter.chat.OpenChatActionCommandProviderAdapter
import dagger.Module
import dagger.Provides

@Module
class CommsModulesFragmentModule(
    private val fragment: CommsModulesFragment,
    private val fragmentManager: FragmentManager
) {
    @Provides
    fun provideFragment(): Fragment = fragment

    @Provides
    fun provideFragmentManager(): FragmentManager = fragmentManager

    @Provides
    fun provideOpenChatActionCommandProvider(
        adapter: OpenChatActionCommandProviderAdapter
    ): OpenChatActionCommandProvider = adapter
}
