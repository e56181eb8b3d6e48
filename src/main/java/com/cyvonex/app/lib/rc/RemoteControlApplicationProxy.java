package com.cyvonex.app.lib.rc;

import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;
import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.lib.rc.iinterface.RemoteResultListener;
import com.cyvonex.app.lib.rc.model.RemoteRequest;
import com.cyvonex.app.lib.rc.model.RemoteResult;
import com.cyvonex.app.net.config.APIConfig;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import unnamed.RookieConfigManager;

/**
 * The remote-control start (LRemoteControl, which LNet runs before): makes the config holder on
 * the parent host, binds the user kept for it, registers the keys whose listeners were added to
 * RookieConfigManager before it existed, and fetches each versioned request that the starts
 * before it put into the manager's request map, telling its listener of the answer.
 */
@Start(name = "LRemoteControl", after = "LNet")
public class RemoteControlApplicationProxy implements ApplicationLifecycleCallbacks {

    @Override
    public void onCreate(Application application) {
        RookieConfigHolder holder = RookieConfigHolder.init(application, APIConfig.sParentAppHost);
        RookieConfigManager manager = RookieConfigManager.getInstance();
        // A parent id that the account start kept while the holder did not exist yet.
        if (!TextUtils.isEmpty(manager.lastKey)) {
            holder.bindUser(manager.lastKey);
        }
        HashSet<Object> keys = new HashSet<>(manager.customListeners.keySet());
        keys.addAll(manager.kvListeners.keySet());
        for (Object key : keys) {
            if (manager.registeredKeys.add(key)) {
                holder.registerListener(new String[]{(String) key}, manager.registryListener, true);
                holder.getCustomConfig((String) key, null);
            }
        }
        for (Map.Entry<String, RemoteRequest> entry : new ArrayList<>(manager.requestMap.entrySet())) {
            final RemoteResultListener listener = manager.listenerMap.get(entry.getKey());
            holder.fetch(entry.getValue().getKey(), entry.getValue().getVersion(), (key, data, version) -> {
                if (listener == null || data == null) return;
                RemoteResult result = new RemoteResult();
                result.setData(data);
                result.setVersion(version);
                listener.onConfig(key, result);
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onLowMemory() {
    }
}
