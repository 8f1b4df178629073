package com.elrefen.core.adapter.contacts

import com.elrefen.chat.search.data.ContactsDataSource
import com.elrefen.contacts.adapter.IsContactsFeatureEnabled
import dagger.Module
import dagger.Provides

/**
 * Exposes the contacts adapters under the interfaces the chat search and the contacts module ask for.
 */
@Module
class ContactsModule {
    @Provides
    fun provideContactsDataSource(adapter: ContactsDataSourceAdapter): ContactsDataSource = adapter

    @Provides
    fun provideIsContactsFeatureEnabled(adapter: IsContactsFeatureEnabledAdapter): IsContactsFeatureEnabled = adapter
}
