/*
 * Robolectric tests of the offline H5 package flow, run against a stub server. A simulated start
 * runs HyBooster's init, and the test then runs the release and download services by hand from the
 * intents the start queued. Each test checks the version HyBooster reports, the files under the
 * app's hybooster folder, and what the container's web client serves. The bundled package gives
 * 1.0.0, and the platform offers 1.0.1: as a full zip when asked without a released package, as a
 * 1.0.0-1.0.1 patch otherwise. MD5 failures are collected through the monitor.
 */
package cn.com.cyvonex.libs.hybooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import cn.com.cyvonex.libs.hybooster.filemanager.DownloadAndReleaseMonitor;
import cn.com.cyvonex.libs.hybooster.filemanager.DownloadEntry;
import cn.com.cyvonex.libs.hybooster.filemanager.DownloadService;
import cn.com.cyvonex.libs.hybooster.filemanager.ReleaseService;

import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import configtool.ConfigToolProvider;
import stubserver.StubServer;

/** Offline packages: the bundled one released, the platform's newer one patched on, pages served from them. */
@RunWith(RobolectricTestRunner.class)
public class HyBoosterTest {
    /**
     * Pages under this prefix are expected to come from the demo package; other URLs are treated
     * as network ones.
     */
    private static final String PAGE = "https://offline.example/demo/";
    /**
     * Started once for the class; its url() is the base of the package download URLs the tests
     * expect.
     */
    private static StubServer server;
    /**
     * A real process named as the app; before each test its pid is reported as the current pid.
     */
    private static Process mainProcess;
    /**
     * The monitor appends to it, and the list is synchronized for calls from any thread.
     */
    private final List<String> md5Errors = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
        // The services start only in the app's main process, which Utils finds by name in /proc:
        // a process named as the app stands for it.
        mainProcess = new ProcessBuilder("bash", "-c", "exec -a com.cyvonex.app.talkenglish cat").start();
    }

    @AfterClass
    public static void stop() {
        // Ends the cat process, which would otherwise keep running after the tests.
        mainProcess.destroy();
    }

    @Before
    public void start() {
        // Each test registers the config provider, initialises the app again, then takes the named
        // process's pid so that HyBooster's services start.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        ShadowProcess.setPid((int) mainProcess.pid());
    }

    /** The hybrid start's HyBooster init. */
    private void appStarts() {
        // Only the MD5 callback records anything; these tests ignore the other errors.
        DownloadAndReleaseMonitor monitor = new DownloadAndReleaseMonitor() {
            public void onDownloadError(String downloadUrl) {}
            public void onRouterConfigFileNoExist(String downloadUrl) {}
            public void onUnZipFileError(String downloadUrl) {}
            public void onMD5CheckError(String downloadUrl, String md5) { md5Errors.add(downloadUrl); }
            public void onBsPathError(String downloadUrl) {}
        };
        HyBooster.getInstance().initWithoutConfig(TEApp.gApp, monitor, null);
    }

    /** Android's part: the release service that the start started handles its intent. */
    private static void released() throws Exception {
        // Takes the first queued ReleaseService start and runs its handler on the test thread, so
        // the release is done when this returns.
        Intent intent = nextStarted(ReleaseService.class);
        Robolectric.buildService(ReleaseService.class, intent).create().get().onHandleIntent(intent);
    }

    /** The next start of the service (a release of a package already out does nothing). */
    private static Intent nextStarted(Class<?> service) throws Exception {
        // Polls up to 200 times and sleeps 25 ms only when no start is queued, so it waits about 5
        // s at most for the init's background work. Starts of other services are taken off the
        // queue, skipped and lost to later calls.
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(TEApp.gApp).getNextStartedService();
            if (intent == null) {
                Thread.sleep(25);
            } else if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + service.getSimpleName() + " started");
    }

    /** The container's web client, as the browser asks it for a URL. */
    private static String served(HyperWebView view, String url) throws Exception {
        // Asks the web client held by Robolectric's shadow, as the browser would, for a GET of a
        // main-frame URL with no headers.
        WebResourceResponse response = shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // A null response means the client left the URL to the network; otherwise the body is read
        // as UTF-8.
        return response == null ? null : new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void theBundledPackageIsReleasedAndTheContainerGetsItsPagesFromIt() throws Exception {
        appStarts();
        released();
        // After release, the reported version is the bundled one and its files sit under
        // hybooster/demo/hybooster_offline/1.0.0.
        assertEquals("1.0.0", HyBooster.getInstance().getVersion("demo"));
        assertTrue(new File(TEApp.gApp.getFilesDir(), "hybooster/demo/hybooster_offline/1.0.0/app.js").isFile());
        // Opens the container on the package's index page; setup takes the activity through its
        // start-up lifecycle.
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", PAGE + "index.html")).setup().get();
        HyperWebView view = activity.webView.getWebView();
        // A query and a fragment do not stop the match: the index page is still served from the
        // package, and so is the bare folder URL.
        assertTrue(served(view, PAGE + "index.html?from=home#top").contains("demo 1.0.0"));
        assertTrue(served(view, PAGE).contains("demo 1.0.0"));
        assertEquals("var version = '1.0.0';\n", served(view, PAGE + "app.js"));
        // Not in the package: left to the network.
        assertNull(served(view, PAGE + "missing.js"));
        // A page on the stub server lies outside the package prefix and also gets no response.
        assertNull(served(view, server.url() + "h5/index.html"));
    }

    @Test
    public void theStartAsksThePlatformAndDownloadsTheNewerFullPackage() throws Exception {
        appStarts();
        released();
        // Asked with the version it had then (none): the full package.
        Intent download = nextStarted(DownloadService.class);
        DownloadEntry entry = download.getParcelableExtra("download_entry");
        assertEquals("1.0.1", entry.targetVersion);
        assertFalse(entry.isPatch);
        assertEquals(server.url() + "offline/demo/1.0.1.zip", entry.fileUrl);
        // Running the download by hand installs 1.0.1: the version and the local form of the page
        // switch to it, and base.back is kept in the backup folder.
        Robolectric.buildService(DownloadService.class, download).create().get().onHandleIntent(download);
        assertEquals("1.0.1", HyBooster.getInstance().getVersion("demo"));
        assertTrue(HyBooster.convertToLocal(PAGE).endsWith("hybooster/demo/hybooster_offline/1.0.1/index.html"));
        assertTrue(new File(TEApp.gApp.getFilesDir(), "hybooster/demo/hybooster_baskup/base.back").isFile());
    }

    /** The first start released the bundled package; the next one is patched from it. */
    private Intent nextStartsPatch() throws Exception {
        appStarts();
        released();
        appStarts();
        // Answers to a start that asked without a released package are full packages.
        Intent download;
        DownloadEntry entry;
        // Drops full-package starts until a patch entry comes; nextStarted fails the test if none
        // comes within its wait.
        do {
            download = nextStarted(DownloadService.class);
            entry = download.getParcelableExtra("download_entry");
        } while (!entry.isPatch);
        assertEquals(server.url() + "offline/demo/1.0.0-1.0.1.patch", entry.fileUrl);
        return download;
    }

    @Test
    public void aPatchOnTheReleasedPackageGivesTheNewVersionsFiles() throws Exception {
        Intent download = nextStartsPatch();
        // Applying the patch to the released 1.0.0 gives 1.0.1's app.js, and no MD5 error is
        // reported.
        Robolectric.buildService(DownloadService.class, download).create().get().onHandleIntent(download);
        assertEquals("1.0.1", HyBooster.getInstance().getVersion("demo"));
        File dir = new File(TEApp.gApp.getFilesDir(), "hybooster/demo/hybooster_offline/1.0.1");
        assertEquals("var version = '1.0.1';\n", new String(Files.readAllBytes(new File(dir, "app.js").toPath())));
        assertTrue(md5Errors.isEmpty());
    }

    @Test
    public void aPackageWhoseMd5IsWrongIsRefusedAndReported() throws Exception {
        Intent download = nextStartsPatch();
        // The base the patch is made on got damaged: the package rebuilt from it is not the platform's.
        try (RandomAccessFile base = new RandomAccessFile(new File(TEApp.gApp.getFilesDir(), "hybooster/demo/hybooster_baskup/base.back"), "rw")) {
            // Flips every bit of the byte at offset 50. It reads the byte, seeks back because the
            // read moved the position, then writes the complement.
            base.seek(50);
            int b = base.read();
            base.seek(50);
            base.write(~b);
        }
        Robolectric.buildService(DownloadService.class, download).create().get().onHandleIntent(download);
        // The rebuilt package fails its check once, the version stays at 1.0.0, and no 1.0.1
        // folder is left.
        assertEquals(1, md5Errors.size());
        assertEquals("1.0.0", HyBooster.getInstance().getVersion("demo"));
        assertFalse(new File(TEApp.gApp.getFilesDir(), "hybooster/demo/hybooster_offline/1.0.1/index.html").exists());
    }
}
