package com.elrefen.commsmodules

/**
 * Content of one comms-hub module: conversations (pinned, recent) or featured channels.
 */
sealed class CommsModuleContent
