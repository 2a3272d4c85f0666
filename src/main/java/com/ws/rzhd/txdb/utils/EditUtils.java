package com.ws.rzhd.txdb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditUtils {

    /**
     * Whole string must be 6 to 16 word characters (letters, digits, underscore): "abc_12" passes,
     * "abc-12" fails. Null gives false.
     */
    public static boolean imposePwd(String pwd){
        boolean imposePhone = false;
        try {
            Pattern pwdP2 = Pattern.compile("\\w{6,16}");
            Matcher matcherPwd2 = pwdP2.matcher(pwd);
            imposePhone = matcherPwd2.matches();
        } catch (Exception e) {
        }
        return imposePhone;
    }
    /**
     * Needs exactly 11 digits with no "+" or spaces. Null gives false.
     */
    public static boolean imposePhone(String phone){
        boolean imposePhone = false;
        try {
            String QQP = "\\d{11}";// 11 位数字
            Pattern patternP = Pattern.compile(QQP);
            Matcher matcher = patternP.matcher(phone);
            imposePhone = matcher.matches();
        } catch (Exception e) {
        }
        return imposePhone;
    }

}
