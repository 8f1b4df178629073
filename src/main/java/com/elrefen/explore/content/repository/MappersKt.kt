package com.elrefen.explore.content.repository
