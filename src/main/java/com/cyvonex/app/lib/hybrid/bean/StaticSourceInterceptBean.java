package com.cyvonex.app.lib.hybrid.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The remote config "static_resource_config": hosts whose static resources the app fetches itself,
 * content types it leaves to the WebView, and whether that is tracked.
 */
@Keep
public class StaticSourceInterceptBean {
    private ArrayList<String> domain_whitelist;
    private ArrayList<String> contenttype_blacklist;
    private HybridConfig hybrid_config;

    public ArrayList<String> getDomain_whitelist() {
        return domain_whitelist;
    }

    public ArrayList<String> getContenttype_blacklist() {
        return contenttype_blacklist;
    }

    public HybridConfig getHybrid_config() {
        return hybrid_config;
    }

    @Keep
    public static class HybridConfig {
        private boolean isTrack;

        public boolean getIsTrack() {
            return isTrack;
        }
    }
}
