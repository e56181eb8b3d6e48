/*
 * Builds SchemeShareData from a share link's query. Title, description, link and thumbnail are
 * copied as given, while type and channel are set only when present or parsed, and the page's
 * analytics values are merged in. A null or opaque URI gives null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.cyvonex.app.share.model.SchemeShareData;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;

import java.util.Map;

/**
 * Reads a page's cyvonex://share?title=&description=&link=&thumbnail=&type=&channel=&responseId=
 * link; the page's analytics values go with the share.
 */
public final class SchemeShareParser {
    public static SchemeShareData parse(Uri uri, Map<String, String> sensorParams) {
        // An opaque URI such as "cyvonex:share" has no hierarchical query, and Android's
        // getQueryParameter throws on one.
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        ShareDataBean bean = new ShareDataBean();
        bean.setTitle(uri.getQueryParameter("title"));
        bean.setDescription(uri.getQueryParameter("description"));
        bean.setLink(uri.getQueryParameter("link"));
        bean.setThumbnail(uri.getQueryParameter("thumbnail"));
        String type = uri.getQueryParameter("type");
        // An empty or missing type leaves the bean's own default type.
        if (!TextUtils.isEmpty(type)) {
            bean.setTypeByName(type);
        }
        ShareChannel channel = ShareChannel.parseChannel(uri.getQueryParameter("channel"));
        // The has-channel flag is set only when parseChannel returned a channel.
        if (channel != null) {
            bean.setShareChanel(channel);
            bean.setHasShareChannel(true);
        }
        if (sensorParams != null) {
            // putAll adds the page's values and replaces any equal keys already in the bean's map.
            bean.getSensorMap().putAll(sensorParams);
        }
        SchemeShareData data = new SchemeShareData();
        data.dataBean = bean;
        data.responseId = uri.getQueryParameter("responseId");
        return data;
    }
}
