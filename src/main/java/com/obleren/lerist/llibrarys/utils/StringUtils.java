/*
 * Small string checks: empty tests over any number of arguments, where null also counts as empty,
 * and whole-string regex tests for mobile numbers and e-mail addresses.
 */
package com.obleren.lerist.llibrarys.utils;

import android.text.TextUtils;

public class StringUtils {
    /** 是否存在空串 */
    public static boolean isExistEmpty(String... strings) {
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /** 是否全为空串 */
    public static boolean isAllEmpty(String... strings) {
        for (String s : strings) {
            if (!TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /** 是否手机号 */
    public static boolean isMobileNO(String mobile) {
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more. So "13812345678" passes,
        // while "12812345678" and "1381234567" fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** 是否邮箱 */
    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
