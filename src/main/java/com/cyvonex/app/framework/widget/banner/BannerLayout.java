/*
 * Combines an auto-scrolling banner pager with a row of indicator dots. A new item list is copied
 * into both this layout and the adapter, the dots are rebuilt, the pages refreshed, and then the
 * pager is positioned and its timer started or stopped. Page clicks travel from the adapter
 * through a forwarder to this layout's own listener. Calling release stops the timer.
 */
package com.cyvonex.app.framework.widget.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cyvonex.app.framework.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BannerItem;
import unnamed.BannerPageChangeListener;
import unnamed.DensityUtil;

public class BannerLayout extends LinearLayout {

    private static final int POINT_WIDTH = 6;
    private static final int POINT_HEIGHT = 6;
    private static final int POINT_INTERNAL = 8;

    private Context mContext;

    public List<BannerItem> bannerItemList = new ArrayList<>();

    private BannerViewPager bannerViewPager;
    public LinearLayout pointGroupLl;       //存放点的容器
    /**
     * Created during field initialization, before any constructor body runs, with a reference to
     * this layout.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new BannerPageChangeListener(this);
    private BannerAdapter bannerAdapter;


    public BannerLayout(@NonNull Context context) {
        super(context);

        init(context);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public BannerLayout(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // Views must be inflated first, since initViewPager uses the pager found there.
        initViews(context);
        initViewPager();
    }


    private void initPointGroup() {
        if (bannerItemList == null || bannerItemList.size() == 0) {
            return;
        }
        pointGroupLl.removeAllViews();

        // One item hides the row, and the visibility check below then returns before any dot is
        // added; more items get one 6 by 6 dp dot each, with 8 dp to its right.
        if (bannerItemList.size() == 1) {
            pointGroupLl.setVisibility(View.GONE);
        } else {
            pointGroupLl.setVisibility(View.VISIBLE);
        }

        if (pointGroupLl.getVisibility()  == View.GONE) {
            return;
        }

        for (int i = 0; i < bannerItemList.size(); i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.lib_framework_banner_point_default_shape);
            LayoutParams params = new LayoutParams(DensityUtil.dip2px(mContext, POINT_WIDTH),
                    DensityUtil.dip2px(mContext, POINT_HEIGHT));
            params.rightMargin = DensityUtil.dip2px(mContext, POINT_INTERNAL);
            view.setLayoutParams(params);
            pointGroupLl.addView(view);
        }
    }

    private void initViews(Context context) {
        mContext = context.getApplicationContext();
        // Inflating with this as root attaches the layout's children directly to this view.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.lib_framework_layout_banner, this);
        bannerViewPager = (BannerViewPager) rootView.findViewById(R.id.banner_viewpager);
        pointGroupLl = (LinearLayout) rootView.findViewById(R.id.point_group);
    }


    public void initViewPager() {
        bannerAdapter = new BannerAdapter();
        bannerAdapter.setOnItemClickListener(new BannerLayoutItemClickForwarder(this));
        bannerViewPager.setAdapter(bannerAdapter);
        bannerViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    public void release() {
        bannerViewPager.stopAutoScroll();
    }

    /**
     * Lists differ when their sizes differ or any pair at the same index is unequal by equals,
     * e.g. [a, b] against [a, c] differs at index 1.
     */
    private boolean checkItemIsDiff(@NonNull List<BannerItem> newItems, @NonNull List<BannerItem> oldItems) {
        final int newCount = newItems.size();
        final int oldCount = oldItems.size();
        int i = 0;
        if (newCount != oldCount) {
            return true;
        }

        BannerItem newData;
        BannerItem oldData;
        for (; i < newCount; i++) {
            newData = newItems.get(i);
            oldData = oldItems.get(i);

            if (!Objects.equals(newData, oldData)) {
                return true;
            }

            if (!TextUtils.equals(null, null)) {
                return true;
            }
        }

        return false;
    }

    public void setBannerItemList(List<BannerItem> bannerItems) {
        // Null or empty input keeps the current banners, and an unchanged list is skipped so pages
        // are not rebuilt needlessly.
        if (bannerItems == null || bannerItems.size() == 0) {
            return;
        }

        if (!checkItemIsDiff(bannerItems, bannerItemList)) {
            return;
        }

        this.bannerItemList.clear();
        this.bannerItemList.addAll(bannerItems);
        initPointGroup();

        // The adapter's list is final, so it is refilled in place.
        ArrayList<BannerItem> adapterItems = bannerAdapter.items;
        adapterItems.clear();
        if (this.bannerItemList != null && this.bannerItemList.size() != 0) {
            adapterItems.addAll(this.bannerItemList);
        }
        bannerAdapter.notifyDataSetChanged();

        // Runs after the refresh so the new page count already covers the chosen index.
        controlScroll();
    }

    private void controlScroll() {
        //只有一个图片时，viewpager不滚动
        if (bannerItemList.size() <= 1) {
            bannerViewPager.setCurrentItem(0, false);
        } else {
            // Starting at size times 5,000, halfway through the adapter's size times 10,000 pages,
            // leaves room to swipe both ways and lands on item 0, e.g. 3 items start at 15,000.
            int index = bannerItemList.size() * 5000;
            bannerViewPager.setCurrentItem(index, false);
        }

        // Two or more items set the scroll flag and start the timer; one item clears the flag and
        // stops the timer.
        if (bannerItemList.size() > 1) {
            bannerViewPager.setScroll(true);
            bannerViewPager.startAutoScroll();
        } else {
            bannerViewPager.setScroll(false);
            bannerViewPager.stopAutoScroll();
        }
    }



    //***************************************************定义接口**********************************
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(BannerItem bannerItem);
    }

}
