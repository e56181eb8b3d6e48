/*
 * Routes a view's focus change to one of three handlers chosen by listenerId, casting the stored
 * target to the type that handler needs. Ids 0 and 1 go to LoginWithPasswordActivity handlers, and
 * any other id passes an EditText array to DateSelector.b.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.com.cyvonex.vkloginui.LoginWithPasswordActivity;

import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // selects which focus handler is called
    public final int listenerId;
    /**
     * Its runtime type must match listenerId, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final Object target;

    public FocusChangeListener(Object target, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int listenerId = this.listenerId;
        Object target = this.target;
        switch (listenerId) {
            case 0:
                LoginWithPasswordActivity.onLoginManagerFocusChange((LoginWithPasswordActivity) target, view, hasFocus);
                return;
            case 1:
                LoginWithPasswordActivity.onVerifyPasswordFocusChange((LoginWithPasswordActivity) target, view, hasFocus);
                return;
            default:
                DateSelector.b((EditText[]) target, view, hasFocus);
                return;
        }
    }
}
