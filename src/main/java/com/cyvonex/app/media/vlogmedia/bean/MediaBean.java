/*
 * Holds one media item: a video url, a JSON string of subtitle links, a cover image link, and
 * whether it should play.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class MediaBean {

    public String url;
    /**
     * JSON object string that maps a language key, here zh_en or en, to a subtitle file link; it
     * starts with a preset pair.
     */
    public String srtUrls = "{\"zh_en\":\"https://media.static.example/prt/static/common/1664122707488/B1-Have%20a%20cold%E5%8F%8C%E8%AF%AD%E5%AD%97%E5%B9%95.srt\",\"en\":\"https://media.static.example/prt/static/common/1664122694415/B1-Have%20a%20cold%E8%8B%B1%E6%96%87%E5%AD%97%E5%B9%95.srt\"}";
    public String img = "https://media.static.example/prt/static/common/1664122669685/B1-Having%20a%20Cold-%E5%B0%81%E9%9D%A2.jpg";
    public boolean needPlay;
}
