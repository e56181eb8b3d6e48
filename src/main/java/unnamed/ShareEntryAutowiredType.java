package unnamed;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.cyvonex.app.share.controller.ShareEntryActivity$$ARouter$$Autowired;

/**
 * Purpose Of This Class: TypeWrapper used by the ARouter autowired injector
 *
 */
public final class ShareEntryAutowiredType extends TypeWrapper<java.util.ArrayList<com.cyvonex.app.share.model.ShareChannel>> {

    /**
     * The autowired argument is not stored. This constructor does nothing with it.
     */
    public ShareEntryAutowiredType(ShareEntryActivity$$ARouter$$Autowired autowired) {
    }
}
