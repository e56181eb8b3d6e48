/*
 * Invocation handler that fans each call on a callback proxy out to the player's callback list,
 * then to one default callback whose result is returned.
 */
package unnamed;

import com.cyvonex.app.media.media.player.BaseVKPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.VideoAllCallBack;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class VideoCallBackProxy implements InvocationHandler {

    public final BaseVKPlayer player;

    public final DefaultVideoCallBack defaultCallback;

    public VideoCallBackProxy(BaseVKPlayer player) {
        this.player = player;
        this.defaultCallback = new DefaultVideoCallBack();
    }

    /**
     * 先把回调分发给播放器的所有{@link VideoAllCallBack},再交给默认实现并返回其结果
     *
     * @param proxy  当前代理对象
     * @param method 当前回调
     * @param args   回调参数
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Fetched on each call rather than held, so the current list is used.
        final List<VideoAllCallBack> callBackList = (List<VideoAllCallBack>) BaseVKPlayer.peekCallbackList(player);
        for (VideoAllCallBack callBack : callBackList) {
            // Return values here are dropped. If a callback throws, Method.invoke wraps the
            // exception in InvocationTargetException, and the remaining callbacks and the default
            // are skipped.
            method.invoke(callBack, args);
        }

        return method.invoke(defaultCallback, args);
    }
}
