package com.fenrarix.saas.util

import java.security.MessageDigest

class Md5Util {
    /** Lower-case hex MD5 of the UTF-8 text. */
    fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
