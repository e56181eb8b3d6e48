/*
 * Turns a contact query result into a JSON reply for a JS callback. On success it builds an
 * H5ContactBean with result 0, a fixed success message and the account's parent id. It copies each
 * contact's mobiles, name, birthday and emails into an H5ContactInfo entry, serializes the bean
 * with fastjson, reparses it as an org.json object and posts a ResponseRunnable carrying it to the
 * main thread. The permission and insert callbacks do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.user.bean.H5ContactBean;
import com.cyvonex.app.user.hybrid.User;
import com.cyvonex.app.user.iinterface.IContactListener;
import com.cyvonex.app.user.model.ContactInfo;
import com.cyvonex.app.user.model.H5ContactInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactQueryCallback implements IContactListener {
    public final JSCallback callback;
    public final User user;

    public ContactQueryCallback(User user2, JSCallback jSCallback) {
        this.user = user2;
        this.callback = jSCallback;
    }

    @Override
    public void queryContactSuccess(List list) {
        H5ContactBean h5ContactBean = new H5ContactBean();
        h5ContactBean.result = 0;
        h5ContactBean.message = "获取通讯录信息成功";
        h5ContactBean.parentId = UserAccountManager.getInstance(this.user.getContext()).getParentId();
        ArrayList<H5ContactInfo> arrayList = new ArrayList<>();
        // The raw list is cast to ContactInfo elements, so an element of another type throws
        // ClassCastException here.
        for (ContactInfo next : (List<ContactInfo>) list) {
            H5ContactInfo h5ContactInfo = new H5ContactInfo();
            h5ContactInfo.contactMobiles = next.getContactMobiles();
            h5ContactInfo.contactName = next.getContactName();
            h5ContactInfo.birthday = next.getBirthday();
            h5ContactInfo.emails = next.getEmails();
            arrayList.add(h5ContactInfo);
        }
        h5ContactBean.contactsList = arrayList;
        try {
            // If reparsing throws JSONException, the error is only printed and nothing is posted,
            // so the JS side gets no reply.
            JSONObject jSONObject = new JSONObject(JSON.toJSONString((Object) h5ContactBean));
            // Posting through a handler on the main looper runs the reply on the UI thread,
            // whichever thread delivered the result.
            new Handler(Looper.getMainLooper()).post(new ResponseRunnable(this, jSONObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noContactPermission() {
    }

    @Override
    public void notifyInsertResult(boolean z) {
    }
}
