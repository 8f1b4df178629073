package com.elrefen.messenger.conversations.recentsv2.model
