/*
 * Names the three screens whose empty state the presenter fills in.
 */
package com.elrefen.messenger.search.domain;

public enum EmptyCaseOrigin
{
    CONVERSATIONS_SEARCH,
    NO_CONTACTS,
    CONTACTS_SEARCH
}
