/*
 * Holds four string fields, all empty by default, with no base class and no JSON key bindings.
 */
package com.fenrarix.saas.bean

/**
 * 功能：接收推送消息bean
 */

class PushMessage {
    var type = ""
    var title = ""
    var message = ""
    var route = ""
}
