/*
 * Supplies ViewPager pages, one per image URL in the list, each a ScaledImageLayoutView stretched
 * to fill the container and wired to the shared click listener. instantiateItem creates and adds a
 * page, and destroyItem removes it. The page object handed to the pager is the view itself, so
 * isViewFromObject can compare by identity. setPrimaryItem keeps the page the pager currently
 * shows in currentView.
 */
package com.cyvonex.app.uicomponents.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyvonex.app.uicomponents.view.OnPagerClickListener;
import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

  public final  List   images;
  /**
   * Stays null when the one-argument constructor built this adapter, and each page then gets that
   * null.
   */
  public        OnPagerClickListener   clickListener;
  public        ScaledImageLayoutView currentView;

  public ImageAdapter(final List<String> images) { this.images = images; }

  public ImageAdapter(final List<String> images, final OnPagerClickListener clickListener) {
    this.images = images;
    this.clickListener = clickListener;
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public final int getCount() {
    // A null list counts as zero pages, so the pager never asks for an item.
    return images == null ? 0 : images.size();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    // The list is raw, so each entry is cast to String here.
    final String  url  = (String) images.get(position);
    ScaledImageLayoutView view = new ScaledImageLayoutView(container.getContext());
    container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    view.setImageUrl(url);
    view.setOnSingleClickListener(clickListener);
    return view;
  }

  @Override
  public final void setPrimaryItem(final ViewGroup container, int position, final Object object) {
    currentView = ((ScaledImageLayoutView) object);
  }
}
