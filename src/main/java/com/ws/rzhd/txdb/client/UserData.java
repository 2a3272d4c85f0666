/*
 * Maps JSON with status, msg and a data object onto getters and setters. toUserInfo parses the
 * whole text and returns only the data part.
 */
package com.ws.rzhd.txdb.client;

import com.alibaba.fastjson.JSON;

/**
 * 登录返回的卖家信息
 */
public class UserData {
    private int status;
    private String msg;
    private DataBean data;

    /** 由保存的登录返回取出卖家信息 */
    public static DataBean toUserInfo(String userData) {
        UserData bean = JSON.parseObject(userData, UserData.class);
        // Returns null both when parsing gives null and when the JSON has no data object, so
        // callers must check before reading the id.
        return bean == null ? null : bean.getData();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Seller fields taken from data; keys with no matching setter are dropped.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String account_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount_num() {
            return account_num;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }
    }
}
