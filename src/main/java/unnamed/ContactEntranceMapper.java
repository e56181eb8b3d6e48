/*
 * RxJava Func1 that maps a ContactMentorBean to a ContactEntrance carrying the id given at
 * construction.
 */
package unnamed;

import com.cyvonex.app.lib.im.model.local.ContactEntrance;
import com.cyvonex.app.lib.im.model.remote.ContactMentorBean;

import rx.functions.Func1;

public final class ContactEntranceMapper implements Func1 {

    public final String entranceId;

    public ContactEntranceMapper(String id) {
        this.entranceId = id;
    }

    @Override
    public final Object call(Object input) {
        ContactMentorBean bean = (ContactMentorBean) input;
        ContactEntrance it = new ContactEntrance();
        it.setId(this.entranceId);
        // A null bean gives a hidden entrance with an empty action instead of an error, so the
        // mapping still returns a value.
        if (bean != null) {
            it.setShow(bean.isContactMentorEntranceStatus());
            it.setAction(bean.getContactMentorH5Url());
        } else {
            it.setShow(false);
            it.setAction("");
        }
        return it;
    }
}
