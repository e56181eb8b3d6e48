/*
 * Converts a remote ContactNewBean into a local ContactNew as an RxJava mapping function, stamping
 * every result with the contact id given at construction.
 */
package unnamed;

import com.cyvonex.app.lib.im.model.local.ContactNew;
import com.cyvonex.app.lib.im.model.remote.ContactNewBean;

import rx.functions.Func1;

public final class ContactNewConverter implements Func1<ContactNewBean, ContactNew> {

    public final String contactId;

    public ContactNewConverter(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public ContactNew call(ContactNewBean bean) {
        ContactNew contactNew = new ContactNew();
        contactNew.setId(contactId);
        if (bean != null) {
            contactNew.setNew(bean.isShow());
            contactNew.setCount(bean.getShowCount());
        } else {
            // A null bean fails the mapping rather than yielding a default object, so the error
            // reaches the stream's error path.
            throw new RuntimeException("Contact new bean error!");
        }
        return contactNew;
    }
}
