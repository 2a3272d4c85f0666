/*
 * Carries app version data for two platforms: for iOS, and for Android (fields spelled andrio), a
 * version number, a version name and an upgrade note. All six are strings with a plain getter and
 * setter each.
 */
package com.ws.rzhd.txdb.bean;

public class VersionBean {

    /**
     * ios_num : ios版本号
     * ios_name : ios升级版本名称
     * ios_intro : ios升级说明
     * andrio_num : 安卓版本号
     * andrio_name : 安卓升级版本名称
     * andrio_intro : 安卓升级说明
     */

    private String ios_num;
    private String ios_name;
    private String ios_intro;
    /**
     * Version numbers are kept as strings, so comparing one with an installed version is up to the
     * caller; nothing here parses them.
     */
    private String andrio_num;
    private String andrio_name;
    private String andrio_intro;

    public String getIos_num() {
        return ios_num;
    }

    public void setIos_num(String ios_num) {
        this.ios_num = ios_num;
    }

    public String getIos_name() {
        return ios_name;
    }

    public void setIos_name(String ios_name) {
        this.ios_name = ios_name;
    }

    public String getIos_intro() {
        return ios_intro;
    }

    public void setIos_intro(String ios_intro) {
        this.ios_intro = ios_intro;
    }

    public String getAndrio_num() {
        return andrio_num;
    }

    public void setAndrio_num(String andrio_num) {
        this.andrio_num = andrio_num;
    }

    public String getAndrio_name() {
        return andrio_name;
    }

    public void setAndrio_name(String andrio_name) {
        this.andrio_name = andrio_name;
    }

    public String getAndrio_intro() {
        return andrio_intro;
    }

    public void setAndrio_intro(String andrio_intro) {
        this.andrio_intro = andrio_intro;
    }
}
