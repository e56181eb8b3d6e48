/*
 * Holds the engine's shared state: the application context, the HTTP client, the failure monitors
 * and the set of known modules. initWithoutConfig must run first, because getOfflineRoot,
 * releaseBundled and checkUpdate use the context and client it sets. A start rebuilds the router
 * tables from what is on disk, gives each bundled zip to ReleaseService, then asks the platform
 * about every known module. UrlMapping's tables tie the three together: they give a module's
 * current version for the update check, and convertToLocal uses them to serve WebView requests.
 */
package cn.com.cyvonex.libs.hybooster;

import android.content.Context;
import android.text.TextUtils;

import cn.com.cyvonex.libs.hybooster.config.PlatformBean;
import cn.com.cyvonex.libs.hybooster.config.PlatformContract;
import cn.com.cyvonex.libs.hybooster.config.PlatformRequestManager;
import cn.com.cyvonex.libs.hybooster.filemanager.DefaultDownloadAndReleaseMonitor;
import cn.com.cyvonex.libs.hybooster.filemanager.DefaultReleaseInnerMonitor;
import cn.com.cyvonex.libs.hybooster.filemanager.DownloadAndReleaseMonitor;
import cn.com.cyvonex.libs.hybooster.filemanager.DownloadEntry;
import cn.com.cyvonex.libs.hybooster.filemanager.DownloadService;
import cn.com.cyvonex.libs.hybooster.filemanager.ReleaseEntry;
import cn.com.cyvonex.libs.hybooster.filemanager.ReleaseInnerMonitor;
import cn.com.cyvonex.libs.hybooster.filemanager.ReleaseService;
import cn.com.cyvonex.libs.hybooster.log.HyboosterLog;
import cn.com.cyvonex.libs.hybooster.mapping.UrlMapping;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * The offline package engine's entry: at the start it loads the packages released before, releases
 * the packages bundled in assets (hybooster/&lt;module&gt;_&lt;version&gt;.zip) and asks the config
 * platform for each module's newest package, which DownloadService then fetches. "Without config":
 * the platform's white list is not fetched.
 */
public final class HyBooster {
    private static final HyBooster instance = new HyBooster();
    private static final String ASSETS_DIR = "hybooster";
    private static final String RELEASE_RULE = "all";

    private Context context;
    private boolean debugMode;
    private OkHttpClient client;
    private DownloadAndReleaseMonitor downloadAndReleaseMonitor = new DefaultDownloadAndReleaseMonitor();
    private ReleaseInnerMonitor releaseInnerMonitor = new DefaultReleaseInnerMonitor();
    /** Modules the app bundles or has released: each has a version ("0" before its release). */
    private final Set<String> modules = ConcurrentHashMap.newKeySet();

    public static HyBooster getInstance() {
        return instance;
    }

    /** Starts the engine; null monitors keep the ones that ignore failures. */
    public void initWithoutConfig(Context context, DownloadAndReleaseMonitor downloadMonitor, ReleaseInnerMonitor releaseMonitor) {
        // Keeping the application context means this long-lived singleton holds no screen.
        this.context = context.getApplicationContext();
        if (downloadMonitor != null) {
            downloadAndReleaseMonitor = downloadMonitor;
        }
        if (releaseMonitor != null) {
            releaseInnerMonitor = releaseMonitor;
        }
        client = new OkHttpClient();
        // loadReleased clears the module set, so it must run before releaseBundled adds the
        // bundled modules, or they would be wiped out. The update checks come last so they cover
        // both kinds of module.
        loadReleased();
        releaseBundled();
        for (String module : modules) {
            checkUpdate(module);
        }
    }

    /** Makes the newest released version of each module on disk current. */
    private void loadReleased() {
        modules.clear();
        UrlMapping.clear();
        // listFiles gives null when the folder is missing, for example before anything was
        // released, or cannot be read.
        File[] moduleDirs = getOfflineRoot().listFiles();
        if (moduleDirs == null) {
            return;
        }
        for (File moduleDir : moduleDirs) {
            File[] versionDirs = new File(moduleDir, "hybooster_offline").listFiles();
            String newest = null;
            for (File versionDir : versionDirs == null ? new File[0] : versionDirs) {
                // Only version folders with a project.json count, and the greatest one as
                // Utils.versionCompareLessthan orders them wins. Example: if 1.2 is listed first,
                // 1.0 compares as the lesser and is passed over.
                if (new File(versionDir, "project.json").isFile()
                        && (newest == null || Utils.versionCompareLessthan(newest, versionDir.getName()))) {
                    newest = versionDir.getName();
                }
            }
            // A module folder with no valid version stays unknown and gets no router table.
            if (newest != null) {
                modules.add(moduleDir.getName());
                UrlMapping.parseRouterTable(moduleDir.getName(), newest,
                        new File(moduleDir, "hybooster_offline/" + newest + "/project.json").getAbsolutePath());
            }
        }
    }

    private void releaseBundled() {
        try {
            String[] bundled = context.getAssets().list(ASSETS_DIR);
            for (String name : bundled == null ? new String[0] : bundled) {
                // The name is split at the last underscore, so module names may hold underscores.
                // Example: "my_app_2.1.zip" gives module "my_app", version "2.1" and path
                // "hybooster/my_app_2.1.zip". split > 0 rejects names with no underscore or one
                // that starts with it.
                int split = name.lastIndexOf('_');
                if (split > 0 && name.endsWith(".zip")) {
                    String module = name.substring(0, split);
                    modules.add(module);
                    ReleaseService.start(context, new ReleaseEntry(module,
                            name.substring(split + 1, name.length() - ".zip".length()), ASSETS_DIR + "/" + name));
                }
            }
        } catch (IOException e) {
            // One failed asset listing skips every bundled release, but the update checks still
            // run.
            HyboosterLog.print("bundled packages unreadable: " + e);
        }
    }

    /** Asks the platform for the module's newest package and downloads it when it is newer. */
    public void checkUpdate(final String module) {
        PlatformRequestManager.getPlatform(context, client, module, RELEASE_RULE, new PlatformContract() {
            @Override
            public void getPlatformDataSuccess(PlatformBean bean) {
                // Downloads only when the current version is the lesser. Example: current "1.0"
                // and platform "1.2" downloads; platform "1.0" returns.
                if (!Utils.versionCompareLessthan(getVersion(module), bean.version)) {
                    return;
                }
                // A non-empty patchUrl selects the patch; the entry still carries the target
                // version and the platform's MD5.
                boolean patch = !TextUtils.isEmpty(bean.patchUrl);
                DownloadService.start(context, new DownloadEntry(module, bean.version,
                        patch ? bean.patchUrl : bean.packageUrl, bean.md5, patch));
            }

            @Override
            public void getPlatformDataFailed(String errMsg) {
                // A failure is only logged, and nothing here retries it.
                HyboosterLog.print("no platform answer for " + module + ": " + errMsg);
            }
        });
    }

    /** The module's current version: "0" for a known module not released yet, "" for others. */
    public String getVersion(String moduleName) {
        String version = UrlMapping.getVersion(moduleName);
        if (version != null) {
            return version;
        }
        // A table's version takes precedence; "0" marks a module that is known but has no table
        // yet.
        return modules.contains(moduleName) ? "0" : "";
    }

    public String getModuleVersion(String projectId) {
        return getVersion(projectId);
    }

    /** The released package file ("file://...") that serves the URL, or null for the network. */
    public static String convertToLocal(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        int end = url.length();
        for (char c : new char[] {'?', '#'}) {
            int index = url.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        return UrlMapping.convertToLocal(url.substring(0, end));
    }

    public DownloadAndReleaseMonitor getDownloadAndReleaseMonitor() {
        return downloadAndReleaseMonitor;
    }

    public ReleaseInnerMonitor getReleaseInnerMonitor() {
        return releaseInnerMonitor;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** Where released offline packages live. */
    public File getOfflineRoot() {
        // Null before init, so callers must allow for it.
        return context == null ? null : new File(context.getFilesDir(), "hybooster");
    }
}
