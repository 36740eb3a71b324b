/*
 * WeChat callback entry point whose handling comes entirely from Umeng's WXCallbackActivity.
 */
package com.cynoren.zijizhuang.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
