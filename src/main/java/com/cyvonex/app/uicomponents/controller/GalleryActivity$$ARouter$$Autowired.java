/*
 * Fills a GalleryActivity's fields from its launching Intent. The image list is parsed from the
 * "dataList" string extra through the router's SerializationService, and the start page and save
 * flag come from int and boolean extras.
 */
package com.cyvonex.app.uicomponents.controller;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import unnamed.DataListTypeToken;

public class GalleryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GalleryActivity substitute = (GalleryActivity)target;
    // Without a serialization service, dataList keeps whatever value it already had.
    if (serializationService != null) {
      substitute.dataList = (List)serializationService.parseObject(substitute.getIntent().getStringExtra("dataList"), new DataListTypeToken(this).getType());
    }
    // A missing extra falls back to the field's current value, so canSavePic keeps its default
    // true.
    substitute.currentPage =  substitute.getIntent().getIntExtra("currentPage", substitute.currentPage);
    substitute.canSavePic =  substitute.getIntent().getBooleanExtra("canSavaPic", substitute.canSavePic);
  }
}
