/*
 * Drives the router reached through SingletonHolder.instance and AppRouter.instance under
 * Robolectric. A built path either starts its activity with extras or yields a new fragment with
 * arguments. A URL whose path has no route is reported lost through the callback, unless a degrade
 * strategy supplies a postcard or a route service rewrites the URL first. setUp empties both
 * registries before each test, because they live on the shared holder and would otherwise carry
 * over.
 */
package com.cyvonex.android.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppRouter;
import unnamed.SingletonHolder;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private Activity activity;
    /**
     * Collects the callback's events as one string, so a single lost route gives
     * "lost:/nowhere/page". Later events are appended, so a test that navigates twice clears it in
     * between.
     */
    private final StringBuilder events = new StringBuilder();
    private final NavCallback callback = new NavCallback() {
        @Override public void onLost(Postcard postcard) { events.append("lost:").append(postcard.getPath()); }
        @Override public void onArrival(Postcard postcard) { events.append("arrived:").append(postcard.getPath()); }
    };

    @Before
    public void setUp() {
        // A created and resumed activity serves as the navigation context, so its shadow records
        // the intents that navigation starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingletonHolder.instance.degradeStrategies.clear();
        SingletonHolder.instance.routeServices.clear();
    }

    private Intent started() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pathStartsRoutedActivityWithExtras() {
        SingletonHolder.instance.build("/test/target").withString("url", "https://a.example/x").navigation(activity);
        Intent intent = started();
        assertEquals(RouteTargetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://a.example/x", intent.getStringExtra("url"));
    }

    @Test
    public void fragmentPathGivesNewFragmentWithArguments() {
        RouteTargetFragment tab = (RouteTargetFragment) AppRouter.instance.build("/test/page").withInt("index", 2).navigation();
        assertEquals(2, tab.getArguments().getInt("index"));
    }

    @Test
    public void unknownPathWithoutStrategyIsLost() {
        SingletonHolder.instance.buildPostcardFromUrl("cyvonex://nowhere/page").navigation(activity, callback);
        assertEquals("lost:/nowhere/page", events.toString());
        assertNull(started());
    }

    @Test
    public void longestPrefixStrategyDegradesToItsRoute() {
        // Both registered prefixes, "/old" and the empty one, begin /old/page, and the test
        // expects the longer "/old" to win. Its postcard copies the URL's k parameter, v here,
        // into the "from" extra.
        SingletonHolder.instance.addDegradeStrategy("/old", new IDegradeStrategy() {
            @Override public Postcard resolveDegrade(Uri uri) {
                return SingletonHolder.instance.build("/test/target").withString("from", uri.getQueryParameter("k"));
            }
        });
        // This strategy overrides nothing, so the interface's default resolveDegrade answers for
        // every URL it receives.
        SingletonHolder.instance.addDegradeStrategy("", new IDegradeStrategy() { });
        SingletonHolder.instance.buildPostcardFromUrl("cyvonex://old/page?k=v").navigation(activity, callback);
        assertEquals("arrived:/test/target", events.toString());
        assertEquals("v", started().getStringExtra("from"));
        // the default strategy sends web urls to the app's browser
        events.setLength(0);
        SingletonHolder.instance.buildPostcardFromUrl("https://web.example/a").navigation(activity, callback);
        assertEquals("arrived:/app/browser", events.toString());
    }

    @Test
    public void replaceServiceRewritesThePath() {
        SingletonHolder.instance.routeServices.put("/legacy", uri -> Uri.parse("cyvonex://test/target"));
        Postcard postcard = SingletonHolder.instance.buildPostcardFromUrl("cyvonex://legacy/page");
        assertEquals("/test/target", postcard.getPath());
        postcard.navigation(activity);
        assertEquals(RouteTargetActivity.class.getName(), started().getComponent().getClassName());
    }
}
