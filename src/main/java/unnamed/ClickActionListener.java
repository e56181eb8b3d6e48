/*
 * Serves as one click listener for three unrelated cases, chosen by the action code fixed at
 * construction, with the three Object fields cast differently in each case. Action 0 handles a
 * dialog button: it may dismiss the dialog, then runs the button's own listener, or else opens its
 * link. Action 1 hands the click to H5ProgressView.onBackClick. Any other code opens a course's
 * detail URL and then passes the course to an optional callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.vlogmedia.view.H5ProgressView;
import com.cyvonex.app.study.adapter.TopicContentAdapter;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object context;
    public final Object extra;

    /**
     * Argument order differs from field order: the first argument becomes holder, the second the
     * action code, then context and extra.
     */
    public ClickActionListener(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.holder = obj;
        this.context = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SimpleDialogOptions button = (SimpleDialogOptions) this.holder;
                Context context2 = (Context) this.context;
                // Dismissal comes first, so the button's listener or link still runs after the
                // dialog has closed.
                if (button.dismissOnClick) {
                    DialogUtils3.dismissDialog(context2, (Dialog) this.extra);
                }
                View.OnClickListener listener = button.clickListener;
                // A set listener takes priority and ends the click; the link is used only when
                // there is no listener, and an empty or null link does nothing.
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                String str = button.linkUrl;
                if (!TextUtils.isEmpty(str)) {
                    Navigator.navigate(context2, str);
                    return;
                }
                return;
            case 1:
                VEProgressBean vEProgressBean = (VEProgressBean) this.context;
                H5ProgressView.onBackClick((H5ProgressView) this.holder, vEProgressBean, (HyperWebView) this.extra, view);
                return;
            default:
                int i = TopicContentAdapter.ContentViewHolder.DEFAULT_VALUE;
                TopicCourseBean topicCourseBean = (TopicCourseBean) this.holder;
                Context context3 = (Context) this.context;
                // Navigation is attempted even for a null course, with a null URL, while the
                // callback runs only for a non-null course.
                Navigator.navigate(context3, topicCourseBean != null ? topicCourseBean.getCourseDetailUrl() : null);
                if (topicCourseBean != null) {
                    Function1 function1 = (Function1) this.extra;
                    if (function1 != null) {
                        function1.invoke(topicCourseBean);
                    }
                }
                return;
        }
    }
}
