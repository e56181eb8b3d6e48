package unnamed;

import android.content.Context;

import com.cyvonex.app.study.inter.StudyViewInter;

import java.lang.ref.WeakReference;

/**
 * The study tab's presenter: its context and a weak hold on the tab, which the request callbacks
 * answer.
 */
public final class StudyPresenter {
    public final Context context;
    public WeakReference<StudyViewInter> view;

    public StudyPresenter(Context context) {
        this.context = context;
    }

    StudyViewInter getView() {
        return view == null ? null : view.get();
    }
}
