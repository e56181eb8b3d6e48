/*
 * Hands out one shared Gson that is created lazily on the first getGson call.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonHolder {

    public static Gson gson;

    public static Gson getGson(){

        /*双重锁*/
        if(gson == null){
            synchronized (GsonHolder.class){
                // The second check under the class lock stops threads that waited on the lock from
                // building a second instance.
                if(gson == null){
                    gson = new Gson();
                }
            }
        }
        return gson;

    }
}
