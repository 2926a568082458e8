// Stand-in for the Umeng share SDK's WeChat callback activity, which no registry here serves. The
// app's WXEntryActivity extends it and does its own handling, so this is a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
