package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the APM service's class marker (monitoring service, not rebuilt): no effect. */
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
