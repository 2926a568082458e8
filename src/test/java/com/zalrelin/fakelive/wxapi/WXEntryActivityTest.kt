/*
 * Checks WXEntryActivity's onResp. A null response must leave the activity running, while a
 * SendAuth response with the user-cancel code must finish it and log one fixed message.
 */
package com.zalrelin.fakelive.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun authResponseIsHandledAndClosesTheEntry() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A null response returns without closing.
        activity.onResp(null)
        assertFalse(activity.isFinishing)

        activity.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg == "微信原生 用户取消" })
    }
}
