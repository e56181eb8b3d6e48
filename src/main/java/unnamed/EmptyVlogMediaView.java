/*
 * No-op IVlogMediaViewInter: the loading, message and load-more methods do nothing, while
 * getBackBtn and getPager return views built from AppContextHolder.context.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.vlogmedia.inter.IVlogMediaViewInter;

import java.util.List;

/**
 *  IVlogMediaViewInter 的空实现
 */
public final class EmptyVlogMediaView implements IVlogMediaViewInter {
    @Override
    public View getBackBtn() {
        return new View(AppContextHolder.context);
    }

    @Override
    public ViewPager2 getPager() {
        // A new pager is created on every call, so settings applied to one returned instance are
        // not seen by the next call.
        return new ViewPager2(AppContextHolder.context);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addMessage(List list) {

    }

    @Override
    public void addMessage(List list, boolean fromStart) {

    }

    @Override
    public void updateMessage(VLogItemBean.RecordsBean messageEntity) {

    }

    @Override
    public void finishLoadMore(boolean noMore) {

    }
}
