// Stand-in for the MSL app-boot key constants: the service's app-boot public keys (production and
// test) can not be had, so asking for one fails loudly. Nothing boots through AppBootConfigImpl here
// (the local server's MSL stand-in needs no app boot).
package com.netflix.mediaclient.service.msl

import com.netflix.msl.client.c.KeyMaterial

object MslConstants {
    @JvmStatic
    fun getMslAppBootEccKey(test: Boolean): KeyMaterial =
        throw UnsupportedOperationException("no MSL app-boot ECC key (test=$test) in this build")
}
