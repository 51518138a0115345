/*
 * Holds the Token of a login reply, which stays null when the key is missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Login : BaseBean() {
    @field:JSONField(name = "Token")
    var token: String? = null
}
