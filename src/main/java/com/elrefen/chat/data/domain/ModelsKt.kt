package com.elrefen.chat.data.domain
