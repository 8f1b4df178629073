package com.elrefen.chat.mediacontentengagement.network
