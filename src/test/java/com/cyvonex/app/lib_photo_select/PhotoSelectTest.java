/*
 * Tests the photo.selectPhoto bridge from page to picker and back. The media store is seeded with
 * three 2000×1500 JPEGs, the page sends the bridge URL, and the picker activity started for a
 * result is built by hand. Clicks on the picker's grid choose photos, or trigger the camera cell.
 * The picker's result intent is then fed back to the web activity. The script evaluated last is
 * searched for base64 JPEG data URLs, and each is decoded to check its size and colour. Graphics
 * run in native mode so that JPEG encoding and decoding produce real pixels.
 */
package com.cyvonex.app.lib_photo_select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.function.Photo;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.IncapableDialog;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.MediaGrid;
import com.cyvonex.app.lib_photo_select.ui.MatisseActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;

/** A page asks for two photos (photo.selectPhoto); the user picks them in the album picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSelectTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private static StubServer server;
    /**
     * Holds the stub.server property as it was before this class started its own server. The
     * AfterClass hook restores it.
     */
    private static String otherServer;

    /** Native graphics make a sandbox of their own, whose server the other tests must not be sent to. */
    @BeforeClass
    public static void server() throws Exception {
        otherServer = System.getProperty("stub.server");
        server = StubServer.start();
    }

    @org.junit.AfterClass
    public static void otherTestsKeepTheirServer() {
        if (otherServer != null) {
            System.setProperty("stub.server", otherServer);
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of 20 ms, about 6 s, advancing the main looper's clock each round.
        // It returns early once done holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private BaseWebViewActivity web;
    private ShadowWebView shadowWeb;
    private ShadowActivity.IntentForResult pick;

    /** Three photos in the media store; the page asks for up to `count` and the picker opens on all images. */
    private MatisseActivity openPicker(int count) throws Exception {
        // Three camera photos (2000x1500) in the device's media store, as the camera app saves them.
        for (int i = 0; i < 3; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "p" + i + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
            Uri uri = TEApp.gApp.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap bitmap = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            String path;
            // The DATA column gives the file path for the new row, so the JPEG is written where
            // the media store expects it.
            try (Cursor row = TEApp.gApp.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                row.moveToFirst();
                path = row.getString(0);
            }
            // Creates the directory for the path before writing, in case it does not exist yet.
            new File(path).getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        }

        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        HyperEngine.registerModule(Photo.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        web = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", server.url() + "h5/index.html")).setup().get();
        HyperWebView view = web.webView.getWebView();
        shadowWeb = shadowOf(view);
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(view,
                "vkappbridge://photo/selectPhoto?channel=album&quality=compress&count=" + count + "&message=#pick"));
        shadowOf(Looper.getMainLooper()).idle();

        // The picker opens on all images: the camera cell, then the three photos.
        pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Four cells are expected: the camera cell followed by the three photos. The test waits
        // for both the adapter's count and the laid-out child views.
        idleUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        assertEquals("全部图片", ((TextView) picker.findViewById(R.id.mTitleText)).getText().toString());
        return picker;
    }

    @Test
    public void twoChosenPhotosReachThePageCompressedAndAThirdIsRefused() throws Exception {
        MatisseActivity picker = openPicker(2);
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        for (int i = 1; i <= 3; i++) {
            ((MediaGrid) grid.getChildAt(i)).checkView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two may be chosen: the third is refused with a word why.
        assertNotNull(picker.getSupportFragmentManager().findFragmentByTag(IncapableDialog.class.getName()));
        // The check view shows each photo's place in the selection. The second photo shows "2",
        // and the refused third shows nothing.
        assertEquals("2", ((MediaGrid) grid.getChildAt(2)).checkView.getText().toString());
        assertEquals("", ((MediaGrid) grid.getChildAt(3)).checkView.getText().toString());
        picker.findViewById(R.id.button_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Delivers the picker's result intent to the web activity as the answer to the request it
        // started.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The page hears both photos, compressed to 1280 px, as JPEG data in the order chosen.
        idleUntil(() -> String.valueOf(shadowWeb.getLastEvaluatedJavascript()).contains("base64"));
        String script = shadowWeb.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"pick\\\"") && script.contains("\\\"result\\\":true"));
        // JSON escaping turns "/" into "\/", and the escaping is doubled again inside the script.
        // For that reason the pattern allows backslashes between "image" and "/" and inside the
        // base64 run. They are stripped before the data is decoded.
        Matcher data = Pattern.compile("data:image\\\\*/jpeg;base64,([A-Za-z0-9+/=\\\\]+)").matcher(script);
        for (int i = 0; i < 2; i++) {
            assertTrue(data.find());
            byte[] jpeg = Base64.decode(data.group(1).replace("\\", ""), Base64.DEFAULT);
            Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // A 2000×1500 photo scaled to a width of 1280 keeps its 4:3 shape: 1500 × 1280 / 2000
            // = 960.
            assertEquals(1280, image.getWidth());
            assertEquals(960, image.getHeight());
            // Samples the centre pixel of the 1280×960 image.
            int pixel = image.getPixel(640, 480);
            // JPEG loss allows a tolerance of 16 on red and green when comparing the i-th image
            // with COLORS[i].
            assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(COLORS[i])) < 16
                    && Math.abs(Color.green(pixel) - Color.green(COLORS[i])) < 16);
        }
        assertTrue(!data.find());
    }

    @Test
    public void aPhotoTakenWithTheCameraCellReachesThePage() throws Exception {
        MatisseActivity picker = openPicker(1);
        // A camera app on the device; the camera permission is granted.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Camera");
        shadowOf(TEApp.gApp.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takes = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a camera activity that handles ACTION_IMAGE_CAPTURE with the default category,
        // so the capture intent resolves to it.
        shadowOf(TEApp.gApp.getPackageManager()).addIntentFilterForActivity(camera, takes);
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.CAMERA);
        // Creates a FileProvider so the picker can build a content URI for the shot it asks the
        // camera to write.
        Robolectric.buildContentProvider(FileProvider.class).create();
        ((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera app writes its shot to the file the picker handed it, and answers OK.
        ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap bitmap = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        try (OutputStream out = TEApp.gApp.getContentResolver().openOutputStream(
                shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Answers the capture with RESULT_OK and no data. The picker must then find the shot at
        // the URI it handed out.
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The page hears the one shot, compressed to 1280 px.
        idleUntil(() -> String.valueOf(shadowWeb.getLastEvaluatedJavascript()).contains("base64"));
        Matcher data = Pattern.compile("data:image\\\\*/jpeg;base64,([A-Za-z0-9+/=\\\\]+)").matcher(shadowWeb.getLastEvaluatedJavascript());
        assertTrue(data.find());
        byte[] jpeg = Base64.decode(data.group(1).replace("\\", ""), Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(1280, image.getWidth());
        int pixel = image.getPixel(640, 480);
        // Yellow has full red and green and no blue. The thresholds of 239 and 16 allow for JPEG
        // loss.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 239 && Color.green(pixel) > 239 && Color.blue(pixel) < 16);
        assertTrue(!data.find());
    }
}
