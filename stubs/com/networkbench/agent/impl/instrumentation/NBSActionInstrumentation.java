package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/** Stand-in for the APM service's click hooks (monitoring service, not rebuilt): no-ops. */
public final class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }
}
