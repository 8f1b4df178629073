package com.elrefen.messenger.conversations.groupchat.profile.domain

import android.graphics.Bitmap

data class GroupAvatarModel(val bitmap: Bitmap?)
