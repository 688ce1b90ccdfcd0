/*
 * Gives "" in place of null and returns every other string unchanged.
 */
package com.dalretec.rabbitapp.utils;

public class StringUtils {

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
