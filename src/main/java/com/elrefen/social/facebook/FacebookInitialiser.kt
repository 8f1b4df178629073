/*
 * Injectable class implementing the initialiser spec with no members of its own.
 */
package com.elrefen.social.facebook

import javax.inject.Inject

class FacebookInitialiser @Inject constructor() : com.elrefen.social.facebook.spec.FacebookInitialiser
