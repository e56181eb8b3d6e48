package cn.com.cyvonex.libs.hybooster.config;

/**
 * The config platform's "data" for one module: its newest version, the full package and its MD5,
 * and, when the platform can make one from the version the app asked with, a patch to it.
 */
public class PlatformBean {
    public String projectId;
    public String version;
    public String md5;
    public String packageUrl;
    public String patchUrl;
}
