/*
 * Keeps login info, history lists and plant choice lists as JSON strings in the key-value store
 * inherited from LLocalData, using its get, put and remove. User info sits under the simple name
 * of UserData and is read back through UserData.toUserInfo. isLogined also checks a saved
 * user_name and user_pwd in SharedPreferences. Each history or plant list lives under a
 * caller-chosen tab_name key as a JSON array. It is parsed with fastjson on every read and written
 * back whole after every change.
 */
package com.ws.rzhd.txdb.client;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.ws.rzhd.txdb.bean.PlantTypeChoiceBean;
import com.ws.rzhd.txdb.utils.SharedPreferencesUtils;
import com.obleren.lerist.llibrarys.data.LLocalData;
import com.obleren.lerist.llibrarys.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalData extends LLocalData {
    public LocalData(Context context) {
        super(context);
    }



    /**
     * A null string is logged and dropped, so any earlier saved value stays in place.
     */
    public void saveUserInfo(String loginBean) {
        if (loginBean == null) {
            KLog.e("loginBean is null!");
            return;
        }
        put(UserData.class.getSimpleName(), loginBean);
    }

    /**
     * 是否已登录
     *
     */
    public boolean isLogined(Context context) {
        // Login needs both a stored user record and saved credentials; when isExistEmpty flags the
        // saved name or password, the user counts as logged out.
        UserData.DataBean userBean = readUserInfo();
        if (userBean != null) {
            String name = (String) SharedPreferencesUtils.getParam(context, "user_name", "");
            String pwd = (String) SharedPreferencesUtils.getParam(context, "user_pwd", "");
            if (StringUtils.isExistEmpty(name, pwd)) {
                KLog.e(" isLogined(): loginInfo exist empty!");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 读取用户信息
     */
    public UserData.DataBean readUserInfo() {
        String userInfo = get(UserData.class.getSimpleName());
        return userInfo == null ? null : UserData.toUserInfo(userInfo);
    }

    /**
     * 删除用户信息
     */
    public void removeUserInfo() {
        remove(UserData.class.getSimpleName());
    }


    /**
     * 存入历史记录
     *
     */
    public void putHistory(String record,String tab_name) {
        // Every earlier copy of record is removed before it is appended, so the entry appears once
        // with the newest last: ["a","b","a"] plus "a" becomes ["b","a"].
        String history = get(tab_name);
        List<String> historys = history == null ? null : JSON.parseArray(history, String.class);
        if (historys == null) {
            historys = new ArrayList<>();
        }
        for (int i = 0; i < historys.size(); i++) {
            String search = historys.get(i);
            if (search.equals(record)) {
                historys.remove(i);
                // Stepping back keeps the element that slid into slot i from being skipped: with
                // ["a","a"] and record "a", both copies go.
                i--;
            }
        }
        historys.add(record);
        put(tab_name, JSON.toJSONString(historys));
    }

    /**
     * 读取历史记录
     *
     */
    public List<String> getHistory(String tab_name) {
        String history = get(tab_name);
        List<String> historys = history == null ? null : JSON.parseArray(history, String.class);
        // Never returns null; a missing key yields a new empty list.
        return historys == null ? new ArrayList<String>() : historys;
    }

    /**
     * 清空历史记录
     *
     */
    public void deleteAllHistory(String tab_name) {
        remove(tab_name);
    }

    /**
     * 删除某条历史记录
     *
     */
    public void deleteHistory(String  record,String tab_name) {
        List<String> historys = getHistory(tab_name);
        for(int i=0;i<historys.size();i++){
            // Only the first equal entry is removed, and the key is rewritten only when a match
            // was found.
            if(historys.get(i).equals(record)){
                historys.remove(i);
                remove(tab_name);
                put(tab_name,JSON.toJSONString(historys));
                break;
            }
        }
    }




    /**
     * 存储选择列表
     *
     */
    public void putPlantList(String plant_bean,String tab_name) {
        String history = get(tab_name);
        List<PlantTypeChoiceBean.DataBean> plants = history == null ? null : JSON.parseArray(history, PlantTypeChoiceBean.DataBean.class);
        if (plants == null) {
            plants = new ArrayList<>();
        }
        // There is no duplicate check: each call appends the parsed bean, so saving the same bean
        // twice stores it twice.
        plants.add(JSON.parseObject(plant_bean, PlantTypeChoiceBean.DataBean.class));
        put(tab_name, JSON.toJSONString(plants));
    }

    /**
     * 读取选择列表
     *
     */
    public List<PlantTypeChoiceBean.DataBean> getPlantList(String tab_name) {
        String history = get(tab_name);
        List<PlantTypeChoiceBean.DataBean> plant = history == null ? null : JSON.parseArray(history, PlantTypeChoiceBean.DataBean.class);
        return plant == null ? new ArrayList<PlantTypeChoiceBean.DataBean>() : plant;
    }

}
