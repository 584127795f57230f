/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the shared API, which
 * calls onReq or onResp here. A successful auth login passes its code to
 * NetWorkUtil.getWxTokenCode; other outcomes only log, and every response closes the activity.
 */
package com.rentebex.zykj.mtdmx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentebex.zykj.mtdmx.Constants;
import com.rentebex.zykj.mtdmx.network.NetWorkUtil;
import com.rentebex.zykj.mtdmx.utils.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constants.wx_api is shared, so it is created and registered only if nothing has set it
        // yet.
        if (Constants.wx_api == null) {
            Constants.wx_api = WXAPIFactory.createWXAPI(this.getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);       //第三个参数表示是否校验签名
            Constants.wx_api.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        // handleIntent is what invokes onReq or onResp below, with this activity as the handler.
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d("WXEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d("WXEntryActivity onResp " + baseResp.getType());
        // 类型 1 为授权登录回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast holds because only SENDAUTH-type responses reach this branch.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                Log.e("onResp","用户微信授权登录成功");
                // Only the ERR_OK case passes the auth code on to be exchanged for a token.
                NetWorkUtil.getWxTokenCode(resp.code);
                finish();
            }else if(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                Log.e("onResp","用户取消微信授权登录");
                finish();
            }else if(baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED){
                Log.e("onResp","用户拒绝微信授权登录 "+resp.state);
                finish();
            }else {
                Log.e("onResp","微信授权登录失败");
                finish();
            }
        }   else
            Log.e("onResp","微信授权登录失败");
        // Runs for every response, auth or not, even after one of the finish calls above.
        this.onBackPressed();
    }

}
