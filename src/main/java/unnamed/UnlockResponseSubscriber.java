/*
 * RxJava subscriber for an unlock request on the item at a fixed position in the presenter's list.
 * On a 200 response with that position in range, it marks the item unlocked, pushes it to the
 * view, and shows a toast that depends on whether beans were deducted. Any other response shows
 * the server message in a toast, and an error shows a fixed failure text. Nothing happens while
 * the presenter's view reference is null.
 */
package unnamed;

import android.content.Context;

import com.melderio.cyvonex.engine.network.response.CommonResponse;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.vlogmedia.bean.UnlockCourseResponse;

import java.util.List;

import rx.Subscriber;

public final class UnlockResponseSubscriber extends Subscriber {
    public final VlogMediaPresenter presenter;
    public final int position;

    public UnlockResponseSubscriber(VlogMediaPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(Object value) {
        CommonResponse response = (CommonResponse) value;
        NullChecks.checkNotNull(response, "response");
        VlogMediaPresenter presenter1 = this.presenter;
        // Without a view reference nothing is updated, not even the item's unlock flag.
        if (presenter1.viewReference != null) {

            if (response.getCode() == 200) {
                List dataList = presenter1.dataList;
                // An out-of-range position falls through to the server-message toast, even when
                // the code is 200.
                if (dataList.size() > this.position) {
                    VLogItemBean.RecordsBean bean = (VLogItemBean.RecordsBean) dataList.get(this.position);
                    bean.isUnlock = (true);

                    presenter1.getView().updateMessage(bean);
                    // Null data still unlocks the item and updates the view, but no toast is
                    // shown.
                    if ((UnlockCourseResponse) response.getData() != null) {
                        Context context = presenter1.context;
                        if (((UnlockCourseResponse) response.getData()).ifDecreaseBeans) {

                            ToastUtils.showToast(context, "解锁新关卡，消耗" + ((UnlockCourseResponse) response.getData()).decreaseBeansNum + "个咖啡豆");
                        } else {
                            ToastUtils.showToast(context, "解锁成功");

                        }
                    }
                    return;
                }
            }
            String message = response.getMsg();
            if (presenter1.viewReference != null) {

                ToastUtils.showToast(presenter1.context, message);

            }
        }

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkNotNull(e, "e");
        VlogMediaPresenter presenter1 = this.presenter;

        if (presenter1.viewReference != null) {

            ToastUtils.showToast(presenter1.context, "解锁失败，请稍后重试");
        }

    }
}
