/*
 * Receives WeChat SDK callbacks in an activity based on Umeng's WXCallbackActivity. An IWXAPI is
 * created with the app context and WX_APP_ID when the instance is built. onCreate and onNewIntent
 * pass the current intent to handleIntent, which calls onReq or onResp on this object. Both
 * handlers log, and they call finish() unless their argument is null. onResp only reads the result
 * of an auth response and logs the denied, cancelled and other error codes.
 */
package com.zalrelin.fakelive.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.zalrelin.components.tools.UiUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import manager.ThirdSDKManagerKt;
import z.Logger2;

public final class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Created during instance initialisation, so it is ready before onCreate calls handleIntent.
     */
    public final IWXAPI wxApi = WXAPIFactory.createWXAPI(UiUtils.getAppContext(), ThirdSDKManagerKt.WX_APP_ID, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log("微信原生 Activity onCreate");

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.log("微信原生 onNewIntent");
        // setIntent makes getIntent return the new intent, so handleIntent reads it instead of the
        // intent that first started the activity.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq req) {
        Logger2.log("微信原生 准备发送");
        // A null request ends the activity at once without any further checks.
        if (req == null) {
            finish();
            return;
        }
        int type = req.getType();

        // Only show-message requests that come from WeChat are unpacked; every other request type
        // goes straight to finish().
        if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            Logger2.log("微信原生 跳转app");
            // 跳转app
            String msgExt = (((ShowMessageFromWX.Req) req).message).messageExt;
            try {
                Logger2.log("微信原生 跳转成功");
            } catch (Exception e) {
                Logger2.log("微信原生 跳转失败 " + (msgExt == null ? "**" : msgExt));

            }
        }
        // Each non-null request ends here.
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        Logger2.log("微信原生 回调");
        // A null response returns before reaching finish().
        if (resp == null) {
            return;
        }

        // Only SENDAUTH responses have their error code checked; every other type falls through to
        // finish().
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH -> {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK -> {
                        boolean isAuthResp = resp instanceof SendAuth.Resp;
                    }
                    case BaseResp.ErrCode.ERR_AUTH_DENIED -> Logger2.log("微信原生 被拒绝");
                    case BaseResp.ErrCode.ERR_USER_CANCEL -> Logger2.log("微信原生 用户取消");
                    default -> Logger2.log("微信原生 未知错误");
                }
            }
        }

        finish();
    }
}
