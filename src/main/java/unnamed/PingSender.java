/*
 * Schedules a one-shot PingTimerTask after the interval held in delay, while subclasses supply
 * createFrame to turn a payload into a frame. scheduleTask clamps delay to be non-negative and
 * does nothing when it is zero or the socket is not open. Otherwise it creates the Timer on first
 * use and schedules a task unless one is already marked scheduled. The shared fields are read and
 * written under the object's lock.
 */
package unnamed;

import com.neovisionaries.ws.client.PayloadGenerator;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.Timer;

public abstract class PingSender {
    public final WebSocket webSocket;
    public final String timerName;
    public final PayloadGenerator payloadGenerator;
    public Timer timer;
    public long delay;
    public boolean scheduled;


	public PingSender(WebSocket webSocket, String timerName, PayloadGenerator payloadGenerator) {
        this.webSocket = webSocket;
        this.timerName = timerName;
        this.payloadGenerator = payloadGenerator;
    }


    public abstract WebSocketFrame createFrame(byte[] payload);


	public final void scheduleTask() {
		long delay;
		synchronized (this) {
			delay = this.delay;
		}
		// A negative delay is clamped; e.g. -5 becomes 0, which then turns scheduling off.
		if (delay < 0) {
			delay = 0;
		}
		// 将成员变量 this.delay 更新非负数。
		synchronized (this) {
			this.delay = delay;
		}
		if (delay == 0) {
			// 启动定时器的时间间隔为0，表示完全不想启动定时器。
			return;
		}
		// 如果 WebSocket 不是 OPEN 状态则什么也不做。
		WebSocket webSocket = this.webSocket;
		if (webSocket.isOpen() == false) {
			return;
		}
		// 为了防止并发执行，下面进入临界区。
		synchronized (this) {
			// 如果 Timer 实例尚未创建，则创建一个新的 Timer 实例。
			if (this.timer == null) {
				if (timerName == null) {
					this.timer = new Timer();
				} else {
					this.timer = new Timer(timerName);
				}
			}
			// 如果启动没有被预约。
			if (scheduled == false) {
				// 启动定时器任务。
				Timer timer = this.timer;
				PingTimerTask task = new PingTimerTask(this, null);
				boolean taskScheduled = false;
				try {
					timer.schedule(task, delay);
					taskScheduled = true;
				} catch (RuntimeException e) {
					// 定时器无法预约任务时，保持未预约状态。
				}
				// If schedule throws, for instance because the timer was cancelled, scheduled
				// stays false so a later call can try again.
				scheduled = taskScheduled;
			}
		}
	}
}
