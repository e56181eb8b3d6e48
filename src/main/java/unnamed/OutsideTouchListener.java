package unnamed;

import android.view.View;

import com.melderio.cyvonex.engine.base.view.BaseDialogActivity;

/**
 * A tap on a dialog activity's content container outside its children closes the activity.
 */
public final class OutsideTouchListener implements View.OnClickListener {
    public final BaseDialogActivity activity;

    public OutsideTouchListener(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
