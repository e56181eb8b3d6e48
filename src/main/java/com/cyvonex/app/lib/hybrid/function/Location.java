/*
 * Answers a position bridge call by requesting location permissions and returning coordinates to
 * JS as a LocationBean serialised to JSON. position hands the flow to PositionPermissionCallback.
 * The authorization dialog listeners and the update listener are also built with a reference to
 * this module. getLocation first uses the last known fix of the best enabled provider. When there
 * is no such fix and a network is connected, it registers for live updates. Replies carry result 0
 * for success, 1 for failure or 2 when no provider is enabled, each inside a 200 ResultPayload.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.bean.LocationBean;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStack;
import unnamed.AuthorizeClickListener;
import unnamed.DialogUtils2;
import unnamed.DismissDialogClickListener;
import unnamed.LocationDismissListener;
import unnamed.LocationUpdateListener;
import unnamed.NetworkUtils;
import unnamed.PositionPermissionCallback;
import unnamed.PermissionRequester;
import unnamed.ResultPayload;

/**
 * location
 *
 */
@Keep
@Module(name = "location", forWebView = true, forWeex = true)
public class Location extends HyperModule {

    /**
     * Shows the prompt on ActivityStack's top activity and does nothing when there is none or it
     * is finishing. The confirm, cancel and dismiss listeners each receive this module.
     */
    public final void showAuthorizationDialog() {
        final Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        DialogUtils2.showDialogWithDismiss(activity, "看看同城孩子的作品", "开启位置授权才能为你推荐同城孩子的作品（请确保“隐私->定位功能”已打开）", "去授权", new AuthorizeClickListener(this)
                , "取消",  new DismissDialogClickListener(this), new LocationDismissListener(this));
    }

    /**
     * Needs the GPS or network provider enabled. Otherwise it opens the system location settings
     * and answers result 2 with an empty LocationInfo.
     */
    public void getLocation(final JSCallback callback) {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER) || providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // With enabledOnly true, getBestProvider chooses among enabled providers, favouring
            // fine accuracy and low power. Altitude and bearing are not needed, and cost is
            // allowed.
            String locationProvider = locationManager.getBestProvider(criteria, true);
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // A cached fix answers at once with result 0, without waiting for a new reading.
                android.location.Location location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    requestLocationResult(true, location, callback);
                } else {
                    NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo(getContext());
                    // With no connected network the call fails right away with result 1 and does
                    // not register for updates.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        requestLocationResult(false, null, callback);
                    } else {
                        // Updates come from the network provider when enabled, else GPS, at most
                        // every 1000 ms with no minimum distance. The listener gets the callback
                        // and the manager.
                        locationManager.requestLocationUpdates(providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER, 1000L, 0.0F, new LocationUpdateListener(this, callback, locationManager));
                    }
                }
            }
        } else {
            // NO GPS provider.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getContext().startActivity(intent);
            LocationBean locationBean = new LocationBean();
            locationBean.result = 2;
            locationBean.message = "无定位权限";
            locationBean.data = new LocationBean.LocationInfo();
            responseLocationMessage(locationBean, callback);
        }
    }

    /**
     * Requests fine and coarse location together. The callback and the showAuthorAlert flag go to
     * PositionPermissionCallback, which receives the permission outcome.
     */
    @JSMethod
    public void position(@Param("showAuthorAlert") boolean showAuthorAlert, final JSCallback callback) {
        PermissionRequester.requestPermissions(getContext(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                null,
                null,
                new PositionPermissionCallback(this, callback, showAuthorAlert));
    }

    /**
     * When success is true, location must be non-null because its longitude and latitude are read.
     * On failure, data is an empty LocationInfo, so the data field is set in both branches.
     */
    public void requestLocationResult(boolean success, android.location.Location location, JSCallback callback) {
        if (success) {
            LocationBean locationBean = new LocationBean();
            locationBean.result = 0;
            locationBean.message = "获取定位成功";
            LocationBean.LocationInfo locationInfo = new LocationBean.LocationInfo();
            locationInfo.longitude = location.getLongitude();
            locationInfo.latitude = location.getLatitude();
            locationBean.data = locationInfo;
            responseLocationMessage(locationBean, callback);
        } else {
            LocationBean locationBean = new LocationBean();
            locationBean.result = 1;
            locationBean.message = "获取定位失败";
            locationBean.data = new LocationBean.LocationInfo();
            responseLocationMessage(locationBean, callback);
        }
    }

    public void responseLocationMessage(LocationBean locationBean, JSCallback callback) {
        // The bean is serialised with fastjson and then reparsed into an org.json JSONObject, the
        // payload type passed to ResultPayload here. If reparsing throws, the callback is not
        // invoked.
        String s = JSON.toJSONString(locationBean);
        try {
            JSONObject jsonObject = new JSONObject(s);
            callback.invoke(new ResultPayload(200, "OK", jsonObject));
        } catch (JSONException ignored) {

        }
    }
}
