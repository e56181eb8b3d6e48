/*
 * Copies extras from the target activity's launch Intent into its routed fields. enter_from keeps
 * the field's current value when the extra is absent. Each string field is overwritten, so it
 * becomes null when its extra is missing.
 */
package com.cyvonex.app.lib.hybrid.controller;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseWebViewActivity substitute = (BaseWebViewActivity)target;
    // The default argument is the field itself, so the initializer value 0 survives a missing
    // extra.
    substitute.enterFrom = substitute.getIntent().getIntExtra("enter_from", substitute.enterFrom);
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.data = substitute.getIntent().getStringExtra("data");
    substitute.animationType = substitute.getIntent().getStringExtra("_ani");
    substitute.referer = substitute.getIntent().getStringExtra("referer");
  }
}
