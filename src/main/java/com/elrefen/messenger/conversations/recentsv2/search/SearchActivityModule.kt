/*
 * Declares an empty open class, which other classes may extend.
 */
package com.elrefen.messenger.conversations.recentsv2.search

open class SearchActivityModule
