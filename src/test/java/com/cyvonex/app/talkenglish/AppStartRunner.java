/*
 * Works as a loop of at most 20 steps. Each step builds the activity the previous step started,
 * captures it, waits and drains the main looper, captures any newly shown dialog, and then, if no
 * activity started on its own, taps the next text from the click list. Captures go through show,
 * which prints the visible texts and numbers each PNG from the shots counter. The run ends early
 * once no screen starts and no taps are left.
 */
package com.cyvonex.app.talkenglish;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The host's part of the start command: launches the app from its launcher intent, as a user
 * does, lets the screens run, taps the texts named in -Dclicks (comma-separated, in turn), prints
 * each screen and dialog it reaches with its visible texts and writes a PNG of it under target/screens.
 * The stub server starts first, before the app, so that the app's host settings find it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartRunner {
    /**
     * Counts the PNGs written so their names sort in the order the screens were reached.
     */
    private int shots;

    @BeforeClass
    public static void server() throws Exception {
        System.out.println("stub server: " + StubServer.start().url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY); // the config tool, as if installed
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class); // the manifest's download provider, which Robolectric does not start
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's free disk (Robolectric's has none), which a download of known length checks
        // The launcher intent is the first screen built by the loop.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each entry is taken once, in order, whether or not a view with that text is found.
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("clicks", "同意").split(",")));
        Activity activity = null;
        Dialog dialog = null;
        // The 20-step bound stops a cycle of screens from running forever.
        for (int step = 0; step < 20; step++) {
            if (next != null) {
                // The activity class is loaded by the name in the intent's component, so any
                // screen the app starts can be built.
                @SuppressWarnings("unchecked") Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().get();
                show(activity.getClass().getName(), activity.getWindow().getDecorView());
            }
            Thread.sleep(1500); // the splash waits on a Timer thread
            // Runs the work the splash's timer posted to the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Compared by reference with the last captured dialog, so each dialog is captured only
            // once.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                show("dialog over " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            }
            // Taking the next started intent removes it, so each started screen is built only
            // once.
            next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null && !clicks.isEmpty()) {
                // A showing dialog covers the activity, so its views are searched first.
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                View target = find(root, clicks.remove(0));
                if (target != null) {
                    System.out.println("tap: " + ((TextView) target).getText());
                    target.performClick();
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    // A tap may start a screen; that intent is built at the top of the next step.
                    next = Shadows.shadowOf(app).getNextStartedActivity();
                }
            }
            // Stops when nothing started and no taps remain; isFinishing tells an app that closed
            // from one that stayed on its last screen.
            if (next == null && clicks.isEmpty()) {
                System.out.println(activity.isFinishing() ? "the app closed" : "no further screen");
                return;
            }
        }
    }

    /**
     * Depth-first, parents before children. Returns the first shown TextView whose text equals the
     * given one, which includes buttons. contentEquals also compares styled text; null means no
     * match anywhere in the tree.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("screen: " + name + " " + texts);
        // 1080 by 1920 pixels is the configured 360 by 640 dp at xxhdpi, which scales by 3.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third capture of "dialog over SplashActivity" becomes
        // 03-dialog_over_SplashActivity.png; dots are kept, so class names stay readable.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, name.replaceAll("[^A-Za-z0-9.]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png);
    }
}
