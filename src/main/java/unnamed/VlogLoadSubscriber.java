/*
 * RxJava subscriber for one load of vlog records on behalf of VlogMediaPresenter. A 200 response
 * with records clears the presenter's loading and refresh flags, copies the page's current value
 * onto each record and hands the list to the view along with the append flag. An empty or non-200
 * response goes to onFailure instead. Completion and errors hide the loading indicator, and errors
 * also post a DelayedStarter on the presenter's main handler. The view is not touched while the
 * presenter's viewReference is null.
 */
package unnamed;

import com.melderio.cyvonex.engine.network.response.CommonResponse;
import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.vlogmedia.inter.IVlogMediaViewInter;

import java.lang.ref.Reference;
import java.util.List;

import rx.Subscriber;

public final class VlogLoadSubscriber extends Subscriber {
    public final VlogMediaPresenter presenter;
    public final boolean append;

    public VlogLoadSubscriber(VlogMediaPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    /**
     * The toast and finishLoadMore(true) happen only during a refresh; the loading and refresh
     * flags are reset either way, provided a view reference exists.
     */
    public final void onFailure(String msg) {
        VlogMediaPresenterCompanion companion = VlogMediaPresenter.Companion;
        VlogMediaPresenter presenter = this.presenter;
        if (presenter.viewReference != null) {
            if (presenter.isRefresh) {
                ToastUtils.showToast(presenter.context, msg);
                presenter.getView().finishLoadMore(true);
            }
            presenter.isLoading = false;
            presenter.isRefresh = false;
        }
    }

    @Override
    public final void onCompleted() {
        VlogMediaPresenterCompanion companion = VlogMediaPresenter.Companion;
        Reference viewRef = this.presenter.viewReference;
        if (viewRef != null) {
            // The reference can be set while its target has already been cleared, so the target is
            // checked separately.
            IVlogMediaViewInter iVlogMediaViewInter = (IVlogMediaViewInter) viewRef.get();
            if (iVlogMediaViewInter != null) {
                iVlogMediaViewInter.hideLoading();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        VlogMediaPresenterCompanion companion = VlogMediaPresenter.Companion;
        VlogMediaPresenter presenter = this.presenter;
        Reference viewRef = presenter.viewReference;
        if (viewRef != null) {
            IVlogMediaViewInter iVlogMediaViewInter = (IVlogMediaViewInter) viewRef.get();
            if (iVlogMediaViewInter != null) {
                iVlogMediaViewInter.hideLoading();
            }
        }
        // Posted even when no view is attached.
        presenter.mainHandler.post(new DelayedStarter(this, 5));
    }

    @Override
    public final void onNext(Object t) {
        CommonResponse response = (CommonResponse) t;
        VlogMediaPresenterCompanion companion = VlogMediaPresenter.Companion;
        VlogMediaPresenter presenter = this.presenter;
        if (presenter.viewReference != null) {
            VLogItemBean data = (VLogItemBean) response.getData();
            if (response.getCode() == 200) {
                // A 200 response with null data or empty records gives the no-more-data message;
                // any other code gives the load-failure message.
                if (data == null || CollectionUtils2.isEmpty(data.records)) {
                    onFailure("没有更多了");
                    return;
                }
                presenter.isLoading = false;
                presenter.isRefresh = false;
                List<VLogItemBean.RecordsBean> list = data.records;
                for (VLogItemBean.RecordsBean record : list) {
                    record.current = data.current;
                }
                presenter.getView().addMessage(list, this.append);
                return;
            }
            onFailure("数据加载失败");
        }
    }
}
