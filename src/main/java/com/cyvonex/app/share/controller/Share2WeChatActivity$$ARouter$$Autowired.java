package com.cyvonex.app.share.controller;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** The chooser's extras for the WeChat share screen: the channel picked and the orientation. */
public class Share2WeChatActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    Share2WeChatActivity substitute = (Share2WeChatActivity)target;
    substitute.landscape = substitute.getIntent().getBooleanExtra("isLandscape", substitute.landscape);
    substitute.shareChannelName = substitute.getIntent().getStringExtra("shareChannel");
  }
}
