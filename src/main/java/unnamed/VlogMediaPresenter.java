/*
 * Loads pages of vlog records for the current student and keeps the RxJava subscriptions it starts
 * so they can be cancelled together. loadVlogList runs the VlogMediaService request on the io
 * scheduler and delivers the result to VlogLoadSubscriber on the main thread. unsubscribeAll
 * cancels and clears every stored subscription. getView returns the view from viewReference, or an
 * EmptyVlogMediaView placeholder so that callers need no null check.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.vlogmedia.inter.IVlogMediaViewInter;
import com.cyvonex.app.media.vlogmedia.service.VlogMediaService;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class VlogMediaPresenter extends BasePresenter {

    @NotNull
    public static final String TAG = "VlogMediaPresenter";

    @NotNull
    public static final VlogMediaPresenterCompanion Companion =
        new VlogMediaPresenterCompanion(null);

    public final List dataList;

    public final Context context;

    public boolean isAttached;

    public boolean isRefresh;

    public boolean isLoading;

    public boolean isPostingView;

    public final ArrayList subscriptions = new ArrayList<>();

    public final Handler mainHandler;

    public VlogMediaPresenter(@NotNull Context context, @NotNull List<? extends VLogItemBean.RecordsBean> mData) {
        this.context = context;
        this.dataList = mData;

        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Any exception, such as a null id or non-numeric text, yields 0, and so does an empty id; for
     * example, "42" gives 42.
     */
    public static long getStudentId() {

        try {
            String currentStudentId =
                UserAccountManager.getInstance(AppContextHolder.context).getCurrentStudentId();

            if (currentStudentId.length() > 0) {
                return Long.parseLong(currentStudentId);
            }
            return 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public final void unsubscribeAll() {

        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            Subscription subscription = (Subscription)iterator.next();
            subscription.unsubscribe();
        }
        this.subscriptions.clear();
    }

    public final IVlogMediaViewInter getView() {

        // A new placeholder is built on every call, even when a view is attached.
        IVlogMediaViewInter emptyView = new EmptyVlogMediaView();

        Reference reference = this.viewReference;

        IVlogMediaViewInter attachedView = (IVlogMediaViewInter)(reference != null && reference.get() != null ?
            this.viewReference.get() :
            null);

        return attachedView == null ? emptyView : attachedView;
    }

    public final void loadVlogList(long offset, boolean refresh) {

        // This line only ever sets isRefresh to true, so a refresh request that arrives during a
        // load is kept rather than lost.
        this.isRefresh = refresh || isRefresh;

        // This method sets isLoading but never clears it, so whatever handles the result must
        // reset the flag before another load can start.
        if (this.isLoading) {
            return;
        }

        this.isLoading = true;

        ApiClient retrofitHolder = ApiClient.getInstance();

        VlogMediaService vlogMediaService =
            (VlogMediaService)retrofitHolder.retrofit.create(VlogMediaService.class);

        // The page size is fixed at 20 records per request.
        Observable vlogList =
            vlogMediaService.getVlogList(getStudentId(),
                offset,
                20L);

        Subscription subscription =
            vlogList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new VlogLoadSubscriber(this, refresh));
        // The subscription is kept in the list so that unsubscribeAll can cancel it.
        SubscriptionExt.addTo(subscription, this.subscriptions);
        return;
    }
}
