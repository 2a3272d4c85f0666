package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the NBS APM agent's click tracer (the agent is not served): no-op.
 */
public class NBSEventTraceEngine {
    public static void onClickEventEnter(Object view, Object target) {
    }

    public static void onClickEventExit() {
    }
}
