/*
 * On each space change, replaces the static ParentInfoPrefs.prefName with the result of
 * AtSuffixUtils.replaceSuffix applied to it and the new parent value. Both constructors take a
 * proxy and keep nothing.
 */
package unnamed;

import com.cyvonex.app.preferences.iinterface.SpaceListener;
import com.cyvonex.app.user.AppUserApplicationProxy;
import com.cyvonex.app.user.UserApplicationProxy;

public final class SpaceChangedListener implements SpaceListener {
  @Override
  public final void onSpaceChanged(String parent) {
    ParentInfoPrefs.prefName = AtSuffixUtils.replaceSuffix(ParentInfoPrefs.prefName, parent);
  }

  public SpaceChangedListener(UserApplicationProxy proxy) {
  }

  public SpaceChangedListener(AppUserApplicationProxy proxy) {
  }
}
