package com.elrefen.messenger.deeplinking.ui

/** Whether a deep link's screen needs a logged account (AUTHENTICATED), needs none (NON_AUTHENTICATED) or opens either way (NONE). */
enum class DeepLinkAuthenticationRequirement {
    AUTHENTICATED,
    NON_AUTHENTICATED,
    NONE
}
