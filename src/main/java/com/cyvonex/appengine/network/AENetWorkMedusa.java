/*
 * Application-start hook that initializes the network layer with AppLifecycleHelper's debug flag
 * and builds the common parameters from the Application. It copies the app code and app id from
 * the config when they are non-empty, then registers the parameters with NetConfig. The memory and
 * configuration callbacks do nothing.
 */
package com.cyvonex.appengine.network;

import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.cyvonex.appengine.network.base.BaseCommonParams;
import com.cyvonex.appengine.network.config.NetConfig;
import com.cyvonex.appengine.vkconfig.ConfigBean;
import com.cyvonex.appengine.vkconfig.ConfigHelper;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import unnamed.AppLifecycleHelper;

/**
 * 初始化网络配置, 并设置全局公共参数.
 */
public class AENetWorkMedusa implements ApplicationLifecycleCallbacks {

  @Override
  public void onCreate(Application application) {
    ConfigBean configBean = ConfigHelper.getConfigInfo();
    NetConfig.initNetWork(application, AppLifecycleHelper.debugMode);
    BaseCommonParams params = new BaseCommonParams(application);
    // With no config, app and aid keep their empty defaults.
    if(configBean != null) {
      if(!TextUtils.isEmpty(configBean.getApp())) params.setApp(ConfigHelper.getConfigInfo().getApp());
      if(!TextUtils.isEmpty(configBean.getAppId())) params.setAid(ConfigHelper.getConfigInfo().getAppId());
    }
    NetConfig.setCommonParams(params);
  }

  @Override
  public void onTrimMemory(int level) {}

  @Override
  public void onLowMemory() {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}
}
