/*
 * Collects device, OS, app version and network details into string fields and is kept from
 * shrinking by @Keep; AENetWorkMedusa passes an instance to NetConfig.setCommonParams. Both
 * constructors fill the same fields, one from a given Context and one from
 * AppLifecycleHelper.application. Neither constructor fills app or aid, which stay empty until
 * their setters run. Every field starts as an empty string, so a getter returns null only after a
 * setter was given null.
 */
package com.cyvonex.appengine.network.base;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Keep;

import unnamed.AppLifecycleHelper;
import unnamed.AppVersionUtil;
import unnamed.DeviceInfoUtil;
import unnamed.NetworkUtil;

/**
 * 公共参数 For AppEngine
 */
@Keep
public class BaseCommonParams {

  /**
   * uid: 设备标识
   */
  private String uid = "";

  /**
   * app: 产品代号
   */
  private String app = "";

  /**
   * 产品版本号
   */
  private String vn = "";

  /**
   * 产品内部版本号
   */
  private String vc = "";

  /**
   * 系统类型, Android 为 a
   */
  private String os  = "";

  /**
   * 操作系统版本号
   */
  private String ovn  = "";

  /**
   * 操作系统内部版本号
   */
  private String ovc  = "";

  /**
   * 设备型号
   */
  private String mod = "";

  /**
   * 设备品牌
   */
  private String man = "";

  /**
   * 设备分辨率, 格式为 高_宽
   */
  private String dis = "";

  /**
   * 设备密度
   */
  private String den = "";

  /**
   * 设备上网模式
   */
  private String net = "";

  /**
   * SIM 运营商名称
   */
  private String apn = "";

  /**
   * 应用 ID
   */
  private String  aid = "";

  public BaseCommonParams() {
    // If the Application is not set yet, every field keeps its empty string.
    if(AppLifecycleHelper.application == null) return;
    this.uid = DeviceInfoUtil.getAndroidId(AppLifecycleHelper.application);
    this.vn = AppVersionUtil.getAppVersion(AppLifecycleHelper.application);
    // The integer version code becomes text, so 42 becomes "42".
    this.vc = AppVersionUtil.getVersionCode(AppLifecycleHelper.application) + "";
    this.os = "a";
    // A release such as 13 gives "Android 13", and ovc below holds the API level as text, such as
    // "33".
    this.ovn = "Android " + Build.VERSION.RELEASE;
    this.ovc =  Build.VERSION.SDK_INT + "";
    this.mod = Build.MODEL;
    this.man = Build.BRAND;
    // Height and width in pixels of the default display joined by an underscore, so 2400 and 1080
    // give "2400_1080".
    this.dis = ((WindowManager)AppLifecycleHelper.application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() + "_"
        + ((WindowManager)AppLifecycleHelper.application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    // getMetrics fills the passed object, and a density such as 2.75 is stored as "2.75".
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager)AppLifecycleHelper.application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
    this.den = metrics.density + "";
    this.net = NetworkUtil.getNetworkType(AppLifecycleHelper.application);
    this.apn = ((TelephonyManager)AppLifecycleHelper.application.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
  }

  /**
   * Reads the same values as the no-arg constructor, but from the given Context and with no null
   * guard on it.
   */
  public BaseCommonParams(Context c) {
    this.uid = DeviceInfoUtil.getAndroidId(c);
    this.vn = AppVersionUtil.getAppVersion(c);
    this.vc = AppVersionUtil.getVersionCode(c) + "";
    this.os = "a";
    this.ovn = "Android " + Build.VERSION.RELEASE;
    this.ovc =  Build.VERSION.SDK_INT + "";
    this.mod = Build.MODEL;
    this.man = Build.BRAND;
    this.dis = ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() + "_"
        + ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
    this.den = metrics.density + "";
    this.net = NetworkUtil.getNetworkType(c);
    this.apn = ((TelephonyManager)c.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
  }

  public String getUid() {
    return uid;
  }

  public String getApp() {
    return app;
  }

  public String getVn() {
    return vn;
  }

  public String getVc() {
    return vc;
  }

  public String getOs() {
    return os;
  }

  public String getOvn() {
    return ovn;
  }

  public String getOvc() {
    return ovc;
  }

  public String getMod() {
    return mod;
  }

  public String getMan() {
    return man;
  }

  public String getDis() {
    return dis;
  }

  public String getDen() {
    return den;
  }

  public String getNet() {
    return net;
  }

  public String getApn() {
    return apn;
  }

  public String getAid() {
    return aid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Setters replace fields without checks; AENetWorkMedusa uses setApp and setAid to supply the
   * values the constructors leave empty.
   */
  public void setApp(String app) {
    this.app = app;
  }

  public void setVn(String vn) {
    this.vn = vn;
  }

  public void setVc(String vc) {
    this.vc = vc;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public void setOvn(String ovn) {
    this.ovn = ovn;
  }

  public void setOvc(String ovc) {
    this.ovc = ovc;
  }

  public void setMod(String mod) {
    this.mod = mod;
  }

  public void setMan(String man) {
    this.man = man;
  }

  public void setDis(String dis) {
    this.dis = dis;
  }

  public void setDen(String den) {
    this.den = den;
  }

  public void setNet(String net) {
    this.net = net;
  }

  public void setApn(String apn) {
    this.apn = apn;
  }

  public void setAid(String aid) {
    this.aid = aid;
  }
}
