/*
 * Builds Retrofit services and caches one Retrofit per base URL. The shorter overloads fall back
 * to NetConfig's domain and to no extra interceptors, then call the synchronized three-argument
 * method. On the first use of a URL, that method builds an OkHttpClient from the caller's
 * interceptors, NetConfig's interceptor classes, ComInterceptor, a Stetho network interceptor and
 * fixed timeouts. It then adds Gson conversion and RxJava2 call adaptation.
 */
package com.cyvonex.appengine.network.base;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvonex.appengine.network.ComInterceptor;
import com.cyvonex.appengine.network.config.NetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


public class BaseHttpServer {
  private static HashMap<String, Retrofit> mRetrofits = new HashMap<>();
  /**
   * Timeouts are in milliseconds: read and write 6000, connect 8000.
   */
  private static final Long readTimeNormal = 6000L;
  private static final Long connectTimeNormal = 8000L;
  private static final Long writeTimeNormal = readTimeNormal;

  public static <T> T createBaseService(Class<T> service) {
    return createBaseService(NetConfig.getDomain(), service);
  }

  public static <T> T createBaseService(String baseUrl, Class<T> service) {
    return createBaseService(baseUrl, service, null);
  }

  public static synchronized <T> T createBaseService(String baseUrl,
                                                     Class<T> service, List<Interceptor> interceptors) {
    // The cache key is only the URL, so interceptors passed for a URL that is already cached are
    // not applied.
    Retrofit retrofit = mRetrofits.get(baseUrl);
    if (retrofit == null) {
      Gson gson = new GsonBuilder().create();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      if (interceptors != null) {
        for(Interceptor interceptor : interceptors) {
          builder.addInterceptor(interceptor);
        }
      }

      List<Class<? extends Interceptor>> configInterceptors = NetConfig.getInterceptors();
      if(configInterceptors != null) {
        for(Class<? extends Interceptor> interceptor : configInterceptors) {
          try {
            // Each class is created through its no-arg constructor; a class that fails is logged
            // and skipped while the rest are still added.
            builder.addInterceptor(interceptor.newInstance());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      StethoInterceptor stethoInterceptor = new StethoInterceptor();
      // As a network interceptor it runs after the application interceptors above have handled the
      // request.
      builder.networkInterceptors().add(stethoInterceptor);

      builder.addInterceptor(new ComInterceptor());
      builder.readTimeout(readTimeNormal, TimeUnit.MILLISECONDS);
      builder.connectTimeout(connectTimeNormal, TimeUnit.MILLISECONDS);
      builder.writeTimeout(writeTimeNormal, TimeUnit.MILLISECONDS);
      OkHttpClient okClient = builder.build();
      retrofit = new Retrofit.Builder().baseUrl(baseUrl)
          .client(okClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build();
      mRetrofits.put(baseUrl, retrofit);
    }
    return retrofit.create(service);
  }
}
