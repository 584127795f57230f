/*
 * Holds shared WeChat settings: the API handle and the base URL for requests.
 */
package com.rentebex.zykj.mtdmx;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static IWXAPI wx_api;
    public static String wx_api_url = "https://api.weixin.qq.com/";
}
