/*
 * View contract for a paged vlog list: presenters toggle loading, finish load-more with a result,
 * add or update records, and reach the back button and ViewPager2.
 */
package com.cyvonex.app.media.vlogmedia.inter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;
import com.cyvonex.app.commonbus.bean.VLogItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVlogMediaViewInter extends MVPBaseInter {

    void showLoading();

    void hideLoading();

    void finishLoadMore(boolean result);

    void addMessage(List<VLogItemBean.RecordsBean> moreData);

    void addMessage(@NotNull List<? extends VLogItemBean.RecordsBean> moreData, boolean isRefresh);

    void updateMessage(VLogItemBean.RecordsBean records);


    /**
     * May return null, so callers must check before using it.
     */
    @Nullable
    View getBackBtn();

    ViewPager2 getPager();


}
