package com.fenrarix.saas.bean

/**
 * Declares no members of its own, so it carries only what BaseBean defines.
 */
class SmsCode : BaseBean()
