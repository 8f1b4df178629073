package com.elrefen.usersettings.domain

/**
 * Kind of a setting row. Callers dispatch on the ordinal: 0 group, 1 section, 2 native setting,
 * 3 external link (web).
 */
enum class Type {
    GROUP,
    SECTION,
    NATIVE,
    WEB
}
