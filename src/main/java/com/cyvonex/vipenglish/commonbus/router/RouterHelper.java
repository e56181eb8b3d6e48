/*
 * Routing helper that registers its class name with Navigator, builds vipenglish: router URLs and
 * dispatches them. navigation strips the query string to compare the base path. It maps four tab
 * routes, with or without the scheme prefix, to /app/home with a tab index. It turns
 * /common/vkalert into a dialog built from its JSON data parameter and opens http URLs in
 * /app/browser. Any other URL returns false so the caller can handle it another way.
 */
package com.cyvonex.vipenglish.commonbus.router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.cyvonex.vipenglish.commonbus.bean.VKDialogBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import unnamed.DialogParams;
import unnamed.DialogUtils3;
import unnamed.Navigator;
import unnamed.SensorsTrackHelper;
import unnamed.StringUtils;

public class RouterHelper {
    private static String getSuffixRouter(String routerPull){
        return StringUtils.concat("vipenglish:/",routerPull);
    }

    static {
        // Loading the class is enough to register it; init() sets the same value and forces that
        // load.
        Navigator.routerClassName = RouterHelper.class.getName();
    }
    public static void init(){
        Navigator.routerClassName = RouterHelper.class.getName();
    }

    public static String buildRouterUrl(String routerUrl, Map<String,String> params){
        StringBuilder sb = new StringBuilder();
        if(!routerUrl.startsWith("vipenglish")){
            sb.append("vipenglish:/");
        }
        sb.append(routerUrl);
        if(params != null){
            boolean isFirst = true;
            for(Map.Entry<String,String> entry : params.entrySet()){
                sb.append(isFirst ? "?" : "&");
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(Uri.encode(entry.getValue()));
                isFirst = false;
            }
        }
        return sb.toString();
    }

    @SuppressLint("WrongConstant")
    public static boolean navigation(String url, @Nullable Context context){
        // Null or empty URLs are recorded as a failure event before being rejected.
        if(TextUtils.isEmpty(url)){
            SensorsTrackHelper.trackTriggerEvent("app_engine_router_fail","本地路由null");
            return false;
        }
        SensorsTrackHelper.trackTriggerEvent("app_engine_router",url);
        // The test is index > 0, not >= 0, so a URL that starts with "?" keeps its full text as
        // baseUrl.
        int index = url.indexOf("?");
        String baseUrl;
        if(index > 0){
            baseUrl = url.substring(0,index);
        }else {
            baseUrl = url;
        }
        if((getSuffixRouter("/app/lightcoffee").equals(baseUrl)) || ("/app/lightcoffee".equals(baseUrl))){
            Navigator.getRouter().build("/app/home").withInt("index",0).navigation();
            return true;
        }else if((getSuffixRouter("/app/thickcoffee").equals(baseUrl)) || ("/app/thickcoffee".equals(baseUrl))){
            Navigator.getRouter().build("/app/home").withInt("index",1).navigation();
            return true;
        }else if((getSuffixRouter("/app/mine").equals(baseUrl)) || ("/app/mine".equals(baseUrl))){
            Navigator.getRouter().build("/app/home").withInt("index",3).navigation();
            return true;
        }else if((getSuffixRouter("/app/aitalking").equals(baseUrl)) || ("/app/aitalking".equals(baseUrl))){
            Navigator.getRouter().build("/app/home").withInt("index",2).navigation();
            return true;
        }else if((getSuffixRouter("/common/vkalert").equals(baseUrl)) || ("/common/vkalert".equals(baseUrl))){
            // The full URL is parsed here because baseUrl has lost the query, and data must hold
            // VKDialogBean JSON.
            Uri uri = Uri.parse(url);
            String data = uri.getQueryParameter("data");
            try{
                VKDialogBean bean = new Gson().fromJson(data,VKDialogBean.class);
                DialogParams dialogParams = new DialogParams();
                dialogParams.title = bean.title;
                dialogParams.content = bean.content;
                // One button fills only the right side. Two or more fill the left from the first
                // and the right from the second, ignoring the rest. With none, only title and
                // content are set.
                if(bean.buttons.size() == 1){
                    VKDialogBean.ButtonBean buttonBean = bean.buttons.get(0);
                    dialogParams.rightText = buttonBean.title;
                    dialogParams.rightRouter = buttonBean.router;
                }else if (bean.buttons.size() > 1){
                    VKDialogBean.ButtonBean buttonBeanLeft = bean.buttons.get(0);
                    dialogParams.leftText = buttonBeanLeft.title;
                    dialogParams.leftRouter = buttonBeanLeft.router;

                    VKDialogBean.ButtonBean buttonBeanRight = bean.buttons.get(1);
                    dialogParams.rightRouter = buttonBeanRight.router;
                    dialogParams.rightText = buttonBeanRight.title;
                }
                dialogParams.fromRouter = true;
                DialogUtils3.showSimpleDialog(context,dialogParams);
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
            return true;
        }
        // Reached only when no route above matched, and the whole URL, query included, is passed
        // on.
        if(url.startsWith("http")){
            String urlBase64;
            try {
                urlBase64 = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // UTF-8 support is required on every Java platform, so this empty fallback should
                // not be reached.
                urlBase64 = "";
            }
            Navigator.getRouter()
                    .build("/app/browser")
                    .withString("url", urlBase64)
                    .navigation();
            return true;
        }
        // Non-http URLs that matched no route, such as other vipenglish: paths, are left to the
        // caller.
        return false;
    }

}
