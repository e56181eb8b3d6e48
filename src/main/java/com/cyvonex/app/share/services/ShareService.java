package com.cyvonex.app.share.services;

import me.zeyuan.lib.network.annotation.NonRESTful;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The share events that the parent backend records for a tracked share: the channel picked (click)
 * and the share done (trigger), each with the page's track content, link, child and parent.
 */
public interface ShareService {
    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/parentfastapp/api/app/share/event")
    Observable<Object> setShareEventClick(@Field("eventType") String eventType, @Field("eventName") String eventName,
            @Field("trackContent") String trackContent, @Field("channel") String channel, @Field("url") String url,
            @Field("appKidId") String appKidId, @Field("parentId") String parentId);

    @NonRESTful
    @FormUrlEncoded
    @POST("/gw/parentfastapp/api/app/share/event")
    Observable<Object> setShareEventTrigger(@Field("eventType") String eventType, @Field("eventName") String eventName,
            @Field("trackContent") String trackContent, @Field("channel") String channel, @Field("url") String url,
            @Field("appKidId") String appKidId, @Field("parentId") String parentId);
}
