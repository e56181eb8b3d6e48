/*
 * Runs a full gallery flow. The stub server serves two PNGs and an h5 page, which opens in the web
 * container behind a whitelist guard. A bridge URL is fed to the container's web client, and the
 * gallery activity it starts is built. The test then checks the page dots, waits for the current
 * image to download, and saves it with storage permission granted. The album insert, its MIME
 * type, the bytes written and the toast are all checked.
 */
package com.cyvonex.app.uicomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.uicomponents.controller.GalleryActivity;
import com.cyvonex.app.uicomponents.hybrid.Gallery;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import configtool.ConfigToolProvider;
import stubserver.StubServer;

/** A page shows its images full screen through gallery.show; the user pages and saves one. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Started once per class; its routes stay registered for the whole run.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /** An image as a CDN serves it. */
    private static byte[] png(int color) throws Exception {
        // Encodes a 300 by 200 RGB image as PNG bytes for a route to serve.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().setColor(new Color(color));
        image.getGraphics().fillRect(0, 0, 300, 200);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void thePagesImagesShowFullScreenFromTheGivenPageAndOneIsSaved() throws Exception {
        server.openRoute("/img/red.png", call -> png(0xFF0000));
        server.openRoute("/img/blue.png", call -> png(0x0000FF));
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        // Runs the app start again, now with the config tool present.
        TEApp.gApp.init();
        // Registers the gallery module so the bridge has a handler for gallery calls.
        HyperEngine.registerModule(Gallery.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        // After Java and JSON unescaping the pattern is ^127\.0\.0\.1$, so pages from the stub
        // server's loopback address pass the guard.
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        // The guard is a static field on the engine, so it applies to every container from here
        // on.
        HyperEngine.guard = guard;
        String page = server.url() + "h5/index.html";
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HyperWebView view = web.webView.getWebView();
        // A JSON array of two entries, each with an imageUrl; the red image is index 0 and the
        // blue one index 1.
        String data = "[{\"imageUrl\":\"" + server.url() + "img/red.png\"},{\"imageUrl\":\"" + server.url() + "img/blue.png\"}]";
        // The module and method come from the host and path, the parameters are URL-encoded, and
        // the fragment names the reply. true means the client took the URL instead of loading it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://gallery/show?data="
                + Uri.encode(data) + "&currentPage=" + Uri.encode("{\"index\":1}") + "#show"));
        shadowOf(Looper.getMainLooper()).idle();

        // The route opens the gallery on the page asked for; the dots show where the user is.
        Intent intent = shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals(2, gallery.adapter.getCount());
        // currentPage index 1 opens on the second image, the blue one.
        assertEquals(1, gallery.viewPager.getCurrentItem());
        assertTrue(gallery.pointsView.getChildAt(1).isSelected());
        gallery.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Paging updates the dots only after the looper runs, so exactly one dot is selected.
        assertTrue(gallery.pointsView.getChildAt(0).isSelected() && !gallery.pointsView.getChildAt(1).isSelected());

        // The current page's image arrives from the server, then the save button puts it in the album.
        for (int i = 0; i < 200 && (gallery.adapter.currentView == null || gallery.adapter.currentView.getFile() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(gallery.adapter.currentView.getFile());
        assertEquals(View.VISIBLE, gallery.adapter.currentView.mScaleImageView.getVisibility());
        // The user has let the app into the album.
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Robolectric's first insert into the images table returns that URI with id 1, so the
        // bytes the gallery writes there land in album.
        shadowOf(gallery.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), album);
        gallery.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowContentResolver.InsertStatement insert = shadowOf(gallery.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        // The saved image is JPEG even though the server sent PNG.
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(album.size() > 0);
    }
}
