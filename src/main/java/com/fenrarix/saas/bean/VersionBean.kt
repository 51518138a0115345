/*
 * Holds the Version string of a reply, which stays null when the key is missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class VersionBean : BaseBean() {
    @field:JSONField(name = "Version")
    var version: String? = null
}
