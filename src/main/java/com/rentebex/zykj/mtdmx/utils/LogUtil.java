/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package com.rentebex.zykj.mtdmx.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("mtdmx", msg);
    }
}
