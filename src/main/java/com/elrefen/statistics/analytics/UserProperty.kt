/*
 * Pairs each user property with the fixed string held in propertyName.
 */
package com.elrefen.statistics.analytics

enum class UserProperty(val propertyName: String) {
    USER_ID("novum_user_id"),
    IS_ADMIN("isAdmin"),
    USER_MULTI_LOGIN("user_multilogin"),
    USER_LOGGED("user_logged")
}
