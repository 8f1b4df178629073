/*
 * Marker interface with no members, implemented by the injectable initialiser.
 */
package com.elrefen.social.facebook.spec

interface FacebookInitialiser
