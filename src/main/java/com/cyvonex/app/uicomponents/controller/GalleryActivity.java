/*
 * Full-screen image gallery opened through the "/app/gallery" route, shaped by the injected
 * dataList, currentPage and canSavePic. onCreate closes the screen when there are no images.
 * Otherwise it binds an ImageAdapter to the ViewPager, sizes the PointsView indicator to the list,
 * clamps the start page and shows the save button only when saving is allowed. ActionHost,
 * GalleryPageChangeListener and SaveCallback each receive this activity for their work.
 */
package com.cyvonex.app.uicomponents.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvonex.app.framework.activity.BaseAppCompatActivity;
import com.cyvonex.app.uicomponents.R;
import com.cyvonex.app.uicomponents.adapter.ImageAdapter;
import com.cyvonex.app.uicomponents.view.PointsView;

import java.util.List;

import unnamed.ActionHost;
import unnamed.GalleryPageChangeListener;
import unnamed.SaveButtonClickListener;
import unnamed.SaveCallback;
import unnamed.StoragePermissionRequester;

@Route(path = "/app/gallery")
public class GalleryActivity extends BaseAppCompatActivity  {

  public ViewPager               viewPager;
  public TextView                saveButton;
  public PointsView              pointsView;
  public List dataList;

  public int              currentPage;

  /**
   * Defaults to true; only an explicit boolean extra turns saving off.
   */
  public boolean          canSavePic  = true;

  public StoragePermissionRequester saveHelper;
  public ImageAdapter adapter;

  public final ActionHost pagerClickListener = new ActionHost(this);
  public final GalleryPageChangeListener pageChangeListener = new GalleryPageChangeListener(this);
  public final SaveCallback saveCallback = new SaveCallback(this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // dataList must already be filled when onCreate runs. With nothing to show, the layout is
    // never inflated and the screen closes at once.
    if (dataList == null || dataList.size() <= 0) {
      finish();
      return;
    }
    setContentView(R.layout.lib_ui_components_activity_gallery);
    pointsView = findViewById(R.id.pointsView);
    viewPager = findViewById(R.id.vp_gallery);
    saveButton = findViewById(R.id.txv_save_img);
    if (canSavePic) {
      saveButton.setOnClickListener(new SaveButtonClickListener(this));
      saveButton.setVisibility(View.VISIBLE);
    } else {
      saveButton.setVisibility(View.GONE);
    }
    adapter = new ImageAdapter(dataList, pagerClickListener);
    viewPager.setAdapter(adapter);
    pointsView.setPointCount(dataList.size());
    viewPager.addOnPageChangeListener(pageChangeListener);
    // An out-of-range start page falls back to the first image. With 3 images, currentPage 5 or -1
    // becomes 0.
    if (currentPage < 0 || currentPage >= dataList.size()) {
      currentPage = 0;
    }
    viewPager.setCurrentItem(currentPage);
    // Sets the indicator to the same clamped page so it matches the pager from the start.
    pointsView.setCurrentPosition(currentPage);
    saveHelper = new StoragePermissionRequester(this, saveCallback);
  }

}
