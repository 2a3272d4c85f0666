/*
 * Wraps one private SharedPreferences file, "local_data", as a string store. Writes use apply, so
 * they reach disk in the background while a later get in the same process already sees them.
 */
package com.obleren.lerist.llibrarys.data;

import android.content.Context;
import android.content.SharedPreferences;

public class LLocalData {
    private final SharedPreferences preferences;

    public LLocalData(Context context) {
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    /** 存入 */
    public void put(String key, String value) {
        // Passing null as the value removes the key, as SharedPreferences defines.
        preferences.edit().putString(key, value).apply();
    }

    /** 读取，无则为 null */
    public String get(String key) {
        return preferences.getString(key, null);
    }

    /** 删除 */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
