/*
 * Fills a VlogPlayerActivity's vlogList from its "extra_vlog_data" string intent extra. It looks
 * up ARouter's SerializationService and parses the extra into an ArrayList whose element type
 * comes from VlogListTypeWrapper.
 */
package com.cyvonex.app.media.vlogmedia;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import unnamed.VlogListTypeWrapper;

public class VlogPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VlogPlayerActivity substitute = (VlogPlayerActivity)target;
    // With no SerializationService registered, vlogList is left untouched, so initData finds it
    // null and asks the presenter for page 1 instead.
    if (null != serializationService) {
      substitute.vlogList = (ArrayList) serializationService.parseObject(substitute.getIntent().getStringExtra("extra_vlog_data"), new VlogListTypeWrapper(this).getType());
    }
  }
}
