package com.elrefen.environments

/**
 * The backend environments the app can talk to, in the order the environment tweak lists them.
 */
enum class NovumEnvironment {
  LIVE, CERT0, CERT1, CERT2, CERT3, CERT, NEXT, DEV, QA
}
