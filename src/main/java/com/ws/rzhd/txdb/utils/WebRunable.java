/*
 * Runnable whose run method does nothing on whatever thread runs it.
 */
package com.ws.rzhd.txdb.utils;

public class WebRunable implements Runnable {

    @Override
    public void run() {
    }

}
