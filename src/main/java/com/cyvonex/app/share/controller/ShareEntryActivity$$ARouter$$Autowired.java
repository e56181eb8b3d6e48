/*
 * Fills ShareEntryActivity's landscape flag and channel list from its launch intent: isLandscape
 * as a boolean extra, and shareChannels as a JSON string parsed through ARouter's
 * SerializationService.
 */
package com.cyvonex.app.share.controller;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import unnamed.ShareEntryAutowiredType;

public class ShareEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareEntryActivity substitute = (ShareEntryActivity)target;
    // A missing extra keeps the field's current value.
    substitute.landscape = substitute.getIntent().getBooleanExtra("isLandscape", substitute.landscape);
    if (null != serializationService) {
      // When no SerializationService is registered, channels is left unchanged.
      substitute.channels = (ArrayList)serializationService.parseObject(substitute.getIntent().getStringExtra("shareChannels"), new ShareEntryAutowiredType(this).getType());
    }
  }
}
