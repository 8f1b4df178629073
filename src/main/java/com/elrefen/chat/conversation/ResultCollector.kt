/*
 * Adds each accepted title to results, which must be assigned first. A null title throws, and
 * duplicates collapse in the set.
 */
package com.elrefen.chat.conversation

import com.annimon.stream.function.Consumer

class ResultCollector<T> : Consumer<String> {
    lateinit var  results : MutableSet<String>

    override fun accept(conversationTitle: String?) {
        results.add(checkNotNull(conversationTitle))
    }
}
