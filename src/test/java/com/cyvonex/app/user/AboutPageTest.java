/*
 * Opens the about page through its router path, checks that the started intent targets the about
 * activity, then builds that activity from the intent and reads the version label.
 */
package com.cyvonex.app.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.user.about.AboutCyvonexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The about page, opened by its route, shows the app's version. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {
    @Test
    public void theRouteOpensTheAboutPageWithTheVersion() {
        ARouter.getInstance().build("/app/aboutvipkid").navigation(TEApp.gApp);
        // The route starts the activity from the application, so its shadow holds the intent.
        Intent started = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(AboutCyvonexActivity.class.getName(), started.getComponent().getClassName());
        AboutCyvonexActivity page = Robolectric.buildActivity(AboutCyvonexActivity.class, started).setup().get();
        assertEquals("v1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
    }
}
