package unnamed;

import retrofit2.Call;

/**
 * Holds a Retrofit call.
 */
public final class RetrofitCallHolder {
    /**
     * Mutable slot, so the call can be assigned after the holder exists.
     */
    public Call call;

    public RetrofitCallHolder()
    {

    }

}
