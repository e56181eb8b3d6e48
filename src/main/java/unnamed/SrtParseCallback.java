package unnamed;

import com.cyvonex.app.media.media.utils.subtitle.SrtParseUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Ends a subtitle download: a completed file is parsed as SRT on the computation thread into the
 * manager's list, which then goes to the listener on the main thread; a failed download or an
 * empty file goes to the listener's onError.
 */
public final class SrtParseCallback extends DownloadListenerAdapter {
    public final SubtitleManager manager;
    public final SrtParseUtils.SrtParseListener listener;

    public SrtParseCallback(SubtitleManager manager, SrtParseUtils.SrtParseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause != EndCause.COMPLETED || task.getFile() == null) {
            error(task.getUrl(), realCause == null ? String.valueOf(cause) : realCause.getMessage());
            return;
        }
        File file = task.getFile();
        manager.disposable = Observable.fromCallable(() -> parse(file))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onGetSubtitle, e -> error(task.getUrl(), e.getMessage()));
    }

    public void error(String url, String message) {
        listener.onError(message);
    }

    /**
     * Each cue is a timing line "00:01:02,500 --> 00:01:05,000" followed by its English line and
     * its Chinese line; index and blank lines are skipped. No cue at all is an error.
     */
    public ArrayList<SubtitleModel> parse(File file) throws Exception {
        ArrayList<SubtitleModel> subtitles = manager.subtitles;
        subtitles.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                if (Pattern.matches("\\d\\d:\\d\\d:\\d\\d,\\d\\d\\d --> \\d\\d:\\d\\d:\\d\\d,\\d\\d\\d", line)) {
                    SubtitleModel subtitle = new SubtitleModel();
                    subtitle.startTime = SubtitleManager.parseTime(line.substring(0, 12));
                    subtitle.endTime = SubtitleManager.parseTime(line.substring(17, 29));
                    subtitle.textEn = reader.readLine();
                    subtitle.textCn = reader.readLine();
                    subtitles.add(subtitle);
                }
            }
        }
        if (subtitles.isEmpty()) {
            throw new IllegalStateException("list null");
        }
        return new ArrayList<>(subtitles);
    }
}
