/*
 * Static validators that use full-string regex matches: a password must be 6 to 16 word
 * characters, and a phone number exactly 11 digits. Each returns false on a mismatch, or when
 * matching throws, as it does for null input.
 */
package com.ws.rzhd.txdb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditUtils {

    public static boolean imposePwd(String pwd){
        boolean imposePwd = false;
        try {
            // \w covers letters, digits and underscore, so "abc_12" passes while "abc-12" and the
            // 5-character "abc12" fail.
            Pattern pattern = Pattern.compile("\\w{6,16}");
            Matcher matcher = pattern.matcher(pwd);
            imposePwd = matcher.matches();
        } catch (Exception e) {
        }
        return imposePwd;
    }
    public static boolean imposePhone(String phone){
        boolean imposePhone = false;
        try {
            Pattern pattern = Pattern.compile("\\d{11}");// 11 位数字
            Matcher matcher = pattern.matcher(phone);
            imposePhone = matcher.matches();
        } catch (Exception e) {
        }
        return imposePhone;
    }

}
