/*
 * Copies intent extras into the public fields of a CommonWebActivity passed in as an Object, for
 * the router's autowiring of that activity. String extras become null when they are absent.
 */
package com.cyvonex.app.hyper.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    // The field's current value is the default, so a missing enter_from keeps the preset 0.
    substitute.enterFrom2 = substitute.getIntent().getIntExtra("enter_from", substitute.enterFrom2);
    substitute.url2 = substitute.getIntent().getStringExtra("url");
    substitute.title2 = substitute.getIntent().getStringExtra("title");
    substitute.data2 = substitute.getIntent().getStringExtra("data");
    substitute.aniParam = substitute.getIntent().getStringExtra("_ani");
    substitute.referer2 = substitute.getIntent().getStringExtra("referer");
  }
}
