/*
 * Holds one Otto event bus for the whole process, plus a small immutable event type. Its string
 * flag lets subscribers tell apart events of the same class, as GoodsTypeActivity does with
 * "state".
 */
package com.obleren.lerist.llibrarys.utils;

import com.squareup.otto.Bus;

public class BusProvider {
    /**
     * Otto's default Bus requires register and post calls on the main thread.
     */
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }

    /** 事件：flag 区分用途，event 为内容 */
    public static class BusEvent<T> {
        private final String flag;
        private final T event;

        public BusEvent(String flag, T event) {
            this.flag = flag;
            this.event = event;
        }

        public String getFlag() {
            return flag;
        }

        public T getEvent() {
            return event;
        }
    }
}
