/*
 * Download event with the fixed ID below that carries a
 * DownloadServiceConnectChangedEvent.ConnectStatus value in its public status field.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;

public final class ConnectStatusChangedEvent extends IDownloadEvent {
    public static final String ID = "event.service.connect.changed";

    public final DownloadServiceConnectChangedEvent.ConnectStatus status;

    public ConnectStatusChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus status, Class<?> service) {
        super(ID);
        this.status = status;
    }
}
