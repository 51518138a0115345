/*
 * Turns a parsed response's code into a yes/no for callers, handing every non-200 response to
 * ActionDispatcher.
 */
package com.fenrarix.saas.http;

import com.fenrarix.saas.bean.BaseRspBean;

public class ResponseHandler {

    /**
     * 返回 true 表示响应不是成功状态，已交给动作分发处理；401 时跳转登录页
     */
    public static boolean handle(BaseRspBean<?> rsp) {
        // Only exactly 200 counts as success; a 401 replaces the server's extra with a fixed login
        // link.
        if (rsp.getCode() == 200) {
            return false;
        } else if (rsp.getCode() == 401) {
            ActionDispatcher.INSTANCE.dispatch(rsp.getAction(), rsp.getMessage(), "blxz://page/login");
            return true;
        } else {
            ActionDispatcher.INSTANCE.dispatch(rsp.getAction(), rsp.getMessage(), rsp.getExtra());
            return true;
        }
    }

}
