/*
 * Exchanges a WeChat sign-in code for an access token and logs the raw reply, building the URL
 * from the changeable Constants.wx_api_url.
 */
package com.rentebex.zykj.mtdmx.network;

import com.rentebex.zykj.mtdmx.Constants;
import com.rentebex.zykj.mtdmx.utils.LogUtil;

import java.io.InputStream;
import java.net.URL;

public class NetWorkUtil {
    public static void getWxTokenCode(String code) {
        // A new thread is used because Android disallows network calls on the main thread; the
        // method returns at once and any failure is only logged.
        new Thread(() -> {
            try (InputStream in = new URL(Constants.wx_api_url + "sns/oauth2/access_token?appid=WX_APP_ID_PLACEHOLDER"
                    + "&secret=WX_APP_SECRET_PLACEHOLDER&code=" + code + "&grant_type=authorization_code").openStream()) {
                LogUtil.d(new String(in.readAllBytes(), "UTF-8"));
            } catch (Exception e) {
                LogUtil.d("getWxTokenCode " + e);
            }
        }).start();
    }
}
