/*
 * Static helpers for the offline-package flow: MD5 of files and strings, lookup of the app's
 * package and version, a main-process check, a fixed table from status codes to messages,
 * dotted-version comparison, and rewriting of web URLs onto locally mapped pages. ERROR_INFO is
 * the only state, filled once in the static block. convertToReal and laodFromLocalFile both cut a
 * URL down to protocol, host and path before asking HyBooster.convertToLocal for a mapping.
 * laodFromLocalFile runs non-HTML URLs through convertToReal first.
 */
package cn.com.cyvonex.libs.hybooster;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.VersionParser;

public class Utils {
    /**
     * Filled once when the class loads and read only through getErrorMsg.
     */
    private static SparseArray<String> ERROR_INFO = new SparseArray<>();
    static {
        ERROR_INFO.put(0, "离线包所有流程完成");
        ERROR_INFO.put(100, "任务开始");
        ERROR_INFO.put(101, "读取缓存成功");
        ERROR_INFO.put(-100, "读取缓存失败");
        ERROR_INFO.put(-8001, "下载失败");
        ERROR_INFO.put(-8002, "解压失败");
        ERROR_INFO.put(-8003, "压缩包md5值不符");
        ERROR_INFO.put(-8004, "找不到路由表文件");
        ERROR_INFO.put(-8005, "包版本过低");
        ERROR_INFO.put(-8006, "增量包合成失");
        ERROR_INFO.put(-8007, "参数不合法");

        ERROR_INFO.put(-101, "获取配置信息失败");
        ERROR_INFO.put(-9000, "更新离线包状态表");
        ERROR_INFO.put(-9001, "将内置包复制到本地失败");
    }

    /**
     * 是否是主进程
     */
    public static boolean isMainProcess(Context context){
        // A null name from getProcessName makes the comparison false, as does any process whose
        // name differs from the package name, such as one with a suffix after the package.
        return context.getApplicationContext().getPackageName().equals(getProcessName(android.os.Process.myPid()));
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, where the arguments are separated by NUL
     * characters, and returns null if reading fails.
     */
    private static String getProcessName(int pid){
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)){
                // trim also strips the trailing NUL characters, because it removes every char at
                // or below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }finally {
            try {
                if (reader != null){
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Hashes the file in 1024-byte chunks into 32 lowercase hex digits, or returns an empty string
     * for a non-regular file or any read or digest error.
     */
    public static String getFileMD5(File file){
        if (!file.isFile()){
            return "";
        }
        MessageDigest digest;
        FileInputStream inputStream;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);
            while ((len = inputStream.read(buffer, 0, 1024)) != -1){
                digest.update(buffer, 0 , len);
            }
            inputStream.close();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        // Signum 1 keeps the number non-negative, and %032x restores leading zeros that BigInteger
        // drops, so a digest starting with 0x00 still gives 32 digits.
        BigInteger bi = new BigInteger(1, digest.digest());
        return String.format("%032x", bi);
    }

    public static String getVersionName(Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageName(Context context){
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hex-encodes the digest of the string's UTF-8 bytes; PlatformRequestManager uses it for the
     * request signature.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
        if (hash == null || hash.length == 0){
            return "";
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // toHexString gives one digit below 0x10, so a zero goes first: byte 0x0a becomes
            // "0a". The 0xFF mask turns a negative byte such as -1 into "ff".
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Since contains(".htm") also matches ".html", this is true whenever ".htm" appears anywhere,
     * as in "page.html?id=1".
     */
    public static boolean isHtml(String filePath){
        return filePath.endsWith(".html") || filePath.endsWith(".htm") || filePath.contains(".html") || filePath.contains(".htm");
    }

    /**
     * 比较版本大小
     * @param mVersion 标准版本
     * @param oVersion 比较版本
     * @return true表示标准版本低于比较版本
     */
    public static boolean versionCompareLessthan(String mVersion, String oVersion) {
        // Empty versions compare as not less. Otherwise the version with fewer segments gets one
        // ".0" appended per missing segment, so both arrays are walked in step.
        if (TextUtils.isEmpty(mVersion) || TextUtils.isEmpty(oVersion)){
            return false;
        }
        int mVersionINum = VersionParser.segmentCount(mVersion);
        int oVersionINum = VersionParser.segmentCount(oVersion);

        if (mVersionINum != oVersionINum) {
            int different = Math.abs(mVersionINum - oVersionINum);
            StringBuilder versionBuffer = null;

            if (mVersionINum > oVersionINum) {
                versionBuffer = new StringBuilder(oVersion);
                for (int i = 1; i <= different; i++) {
                    versionBuffer.append(".0");
                }
                oVersion = versionBuffer.toString();

            } else {
                versionBuffer = new StringBuilder(mVersion);
                for (int i = 1; i <= different; i++) {
                    versionBuffer.append(".0");
                }
                mVersion = versionBuffer.toString();
            }
        }

        if (mVersion == null || mVersion.equals(oVersion)) {
            return false;
        }
        String[] mVersionSplits = VersionParser.splitSegments(mVersion);
        String[] oVersionSplits = VersionParser.splitSegments(oVersion);
        boolean mVersionNetValid = false;

        for (int i = 0; i < mVersionSplits.length; i++) {
            StringBuilder mVerCharBf = new StringBuilder();
            StringBuilder oVerCharBf = new StringBuilder();

            char[] mvArray = mVersionSplits[i].toCharArray();
            char[] ovArray = oVersionSplits[i].toCharArray();

            // A letter becomes its offset from 'a' plus one as two digits: 'a' gives "01" and 'l'
            // gives "12". Other characters are copied unchanged.
            for (char c : mvArray) {
                if (Character.isLetter(c)) {
                    int loc = c - 96;
                    if (loc < 10) {
                        mVerCharBf.append(String.valueOf("0" + loc));
                    } else {
                        mVerCharBf.append(String.valueOf(loc));
                    }
                } else {
                    mVerCharBf.append(String.valueOf(c));
                }
            }

            for (char c : ovArray) {
                if (Character.isLetter(c)) {
                    int loc = c - 96;
                    if (loc < 10) {
                        oVerCharBf.append(String.valueOf("0" + loc));
                    } else {
                        oVerCharBf.append(String.valueOf(loc));
                    }
                } else {
                    oVerCharBf.append(String.valueOf(c));
                }
            }

            // The leading "1" keeps the zero in codes like "01" and lets an empty segment parse.
            // For example, "1a" against "1b" gives 1101 and 1102, and "2" against "10" gives 12
            // and 110.
            mVersionSplits[i] = "1" + mVerCharBf;
            oVersionSplits[i] = "1" + oVerCharBf;

            int mVersionNetNum = Integer.parseInt(mVersionSplits[i]);
            int oVersionNetNum = Integer.parseInt(oVersionSplits[i]);

            // The first differing segment decides the result. If every segment matches, the flag
            // stays false.
            if (mVersionNetNum != oVersionNetNum) {
                mVersionNetValid = (mVersionNetNum <= oVersionNetNum);
                break;
            }

        }
        return mVersionNetValid;
    }


    public static String getZipFlag(boolean isPatch){
        return isPatch ? "PATCH" : "FULL";
    }

    /**
     * An unknown code yields the literal string "null", not a null reference.
     */
    public static String getErrorMsg(int code){
        return ERROR_INFO.get(code, "null");
    }

    /**
     * True when the URL, without query and fragment, maps to a local entry. If URL parsing fails,
     * the string is looked up unchanged.
     */
    @Deprecated
    public static boolean laodFromLocalFile(String mRouterUrl) {
        if (!isHtml(mRouterUrl)) {
            mRouterUrl = convertToReal(mRouterUrl);
        }
        try {
            URL url_root = new URL(mRouterUrl);
            //domain + path，没有queries参数
            String isolateServiceWorker = url_root.getProtocol() + "://" + url_root.getHost() + url_root.getPath();
            mRouterUrl = isolateServiceWorker;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        //能映射到本地路径时返回true
        return !TextUtils.isEmpty(HyBooster.convertToLocal(mRouterUrl));
    }

    /**
     * 将网络的Url
     * 转换到本地路径
     */
    public static String convertToReal(String url_root){
        // Returns null for HTML URLs, unparsable URLs or unmapped bases. Otherwise it returns the
        // base plus the mapped path, with the fragment and query put back.
        URL url = null;
        String isolateServiceWorker;
        try {
            url = new URL(url_root);
            //domain + path，没有queries参数
            isolateServiceWorker = url.getProtocol() + "://" + url.getHost() + url.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            isolateServiceWorker = url_root;
        }
        if (!TextUtils.isEmpty(isolateServiceWorker) && isolateServiceWorker.endsWith("/")) {
            isolateServiceWorker = isolateServiceWorker.substring(0, isolateServiceWorker.length()-1);
        }
        if(!Utils.isHtml(url_root) && url != null){
            String path = HyBooster.convertToLocal(isolateServiceWorker);
            if (!TextUtils.isEmpty(path)){
                path = isolateServiceWorker + "/" + path.replaceAll("file://", "");//append file path
                String real_url = path;
                if(url_root.contains("#")){
                    real_url += ("#" + url.getRef() + (TextUtils.isEmpty(url.getQuery()) ? "" : ("?" + url.getQuery())));
                }else {
                    real_url += ((TextUtils.isEmpty(url.getQuery()) ? "" : ("?" + url.getQuery())));
                }
                //verify real url
                if (!TextUtils.isEmpty(HyBooster.convertToLocal(path))){
                    return real_url;
                }
            }
        }
        return null;
    }
}
