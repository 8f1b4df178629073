package com.elrefen.support.legacyticketing.domain.mapper
