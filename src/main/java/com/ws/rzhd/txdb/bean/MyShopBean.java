/*
 * Holds a shop summary: an int order count plus total_price, surface_plot and new_msg kept as
 * strings, each field having a plain getter and setter named after it.
 */
package com.ws.rzhd.txdb.bean;

public class MyShopBean {
    private int order_nums;
    /**
     * total_price is a String, so any number formatting or arithmetic is left to the code that
     * reads it.
     */
    private String total_price;
    private String surface_plot;
    private String new_msg;

    public int getOrder_nums() {
        return order_nums;
    }

    public void setOrder_nums(int order_nums) {
        this.order_nums = order_nums;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getSurface_plot() {
        return surface_plot;
    }

    public void setSurface_plot(String surface_plot) {
        this.surface_plot = surface_plot;
    }

    public String getNew_msg() {
        return new_msg;
    }

    public void setNew_msg(String new_msg) {
        this.new_msg = new_msg;
    }
}
