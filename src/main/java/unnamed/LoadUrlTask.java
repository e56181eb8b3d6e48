package unnamed;

import java.util.Map;

/**
 * Loads the container's URL with its headers, showing the given title until the page has its own.
 */
public final class LoadUrlTask implements Runnable {
    public final SelectionHolder holder;
    public final String url;
    public final String title;
    public final Map<String, String> headers;

    public LoadUrlTask(SelectionHolder holder, String url, String title, Map<String, String> headers) {
        this.holder = holder;
        this.url = url;
        this.title = title;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (title != null) {
            holder.navBar.setTitle(title);
        }
        holder.webView.loadUrl("", url, headers);
    }
}
