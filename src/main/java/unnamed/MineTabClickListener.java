/*
 * One listener class serves several clickable rows of MineFragment: the index fixed at
 * construction picks which fragment handler gets the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.user.fragment.MineFragment;

public final class MineTabClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;

    public MineTabClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                fragment.onCacheClearClick(view);
                break;
            case 1:
                fragment.onStudyHistoryClick(view);
                break;
            case 2:
                fragment.onAccountSafetyClick(view);
                break;
            case 3:
                fragment.onPrivacyClick(view);
                break;
            case 4:
                fragment.onAboutClick(view);
                break;
            // Any index other than 0 to 4, including a negative one, falls through to the logout
            // handler.
            default:
                fragment.onLogoutClick(view);
                break;
        }
    }
}
