package unnamed;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.cyvonex.app.share.controller.ShareEntryActivity$$ARouter$$Autowired;
import com.cyvonex.app.share.model.ShareChannel;

import java.util.ArrayList;

/**
 * Purpose Of This Class: TypeWrapper used by the ARouter autowired injector
 *
 */
public final class ShareEntryAutowiredType extends TypeWrapper<ArrayList<ShareChannel>> {

    /**
     * The autowired argument is not stored. This constructor does nothing with it.
     */
    public ShareEntryAutowiredType(ShareEntryActivity$$ARouter$$Autowired autowired) {
    }
}
