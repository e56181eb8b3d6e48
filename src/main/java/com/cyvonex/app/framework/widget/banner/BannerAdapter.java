/*
 * Feeds banner pages to a ViewPager, repeating the item list many times so paging seems endless;
 * each position maps back to an item by remainder. Each page is inflated, given the default banner
 * image through Glide, and wired to a click listener that reports its item through the adapter's
 * listener field.
 */
package com.cyvonex.app.framework.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cyvonex.app.framework.R;

import java.util.ArrayList;

import unnamed.BannerItem;

public class BannerAdapter extends PagerAdapter {

    public static final int MIN_COUNT = 1;
    public static final int COUNT = 10_000;
    public final ArrayList<BannerItem> items = new ArrayList<BannerItem>();
    public OnItemClickListener itemClickListener;

    @Override
    public final int getCount() {
        if (items == null) {
            return 0;
        }

        if (items.size() == MIN_COUNT) {
            return MIN_COUNT;
        }

        // Several items give size times 10,000 pages, e.g. 3 items give 30,000; the check turns a
        // negative int overflow result into zero.
        int count = (items.size() * COUNT);
        return count < 0 ? 0 : count;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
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
    public final Object instantiateItem(ViewGroup container, int position) {
        // Position 7 with 3 items shows item 1; an empty list gives a count of zero, so no page
        // reaches this division.
        BannerItem item = items.get(position % items.size());

        View banner = LayoutInflater.from(container.getContext()).inflate(R.layout.lib_framework_layout_item_banner_homepage,
                null, false);
        final ImageView bannerImg = (ImageView) banner.findViewById(R.id.img_banner);
        Glide.with(container.getContext()).load((String) null).centerCrop()
                .placeholder(R.drawable.lib_framework_icon_default_banner).error(R.drawable.lib_framework_icon_default_banner)
                .dontAnimate().into(bannerImg);

        bannerImg.setOnClickListener(new BannerItemClickListener(this, item));
        container.addView(banner);
        return banner;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    public interface OnItemClickListener {

        void onItemClick(BannerItem bannerItem);
    }

}
