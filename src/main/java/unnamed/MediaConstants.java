package unnamed;

import android.Manifest;

import com.cyvonex.iscp.common.IscpSchedulerEnum;

/**
 * Settings of the speech evaluation library and its ISCP engine. EvaluationInitializer points the
 * ISCP service at the server that the setting stub.server names (this machine), and the scoring
 * socket at the one that server routes to; ConfigUpdater may move them.
 */
public final class MediaConstants {
    /** Log tag of the evaluation library. */
    public static String apiKey = "ISCP";
    /** The app's id at the ISCP server. */
    public static String appId = "talkenglish";
    /** Prefix of each evaluation session's id. */
    public static String sessionId = "";
    /** Base URL of the ISCP HTTP service (CyvoNexIscpService). */
    public static String baseUrl = "";
    /** Base URL of the scoring socket. */
    public static String wssUrl = "";
    /** Socket connect timeout, ms. */
    public static int socketConfig = 5000;
    /** Longest recording when the caller sets none, ms. */
    public static long defaultRecordTimeout = 60000L;
    /** Longest wait for the next packet to send (and for the last result), ms. */
    public static long pingIntervalMs = 10000L;
    public static IscpSchedulerEnum DEFAULT_Scheduler = IscpSchedulerEnum.MAIN;
    /** What IscpActivity needs to keep recordings. */
    public static String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}
