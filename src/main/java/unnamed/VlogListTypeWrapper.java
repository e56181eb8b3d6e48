package unnamed;

import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the vlog list that the router hands to VlogPlayerActivity as JSON.
 */
public final class VlogListTypeWrapper extends TypeToken<ArrayList<VLogItemBean.RecordsBean>> {
    public final Object injector;

    public VlogListTypeWrapper(Object injector) {
        this.injector = injector;
    }
}
