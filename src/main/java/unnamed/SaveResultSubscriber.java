/*
 * Counts the false results that SavePicMapper emits across the save chain. On completion it
 * reports success only when that count is zero, and otherwise reports how many images were not
 * saved; an error in the chain reports a plain failure.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.Photo;

import rx.Subscriber;

/** Tells the page of photo.save whether every image was saved. */
public final class SaveResultSubscriber extends Subscriber<Boolean> {
    public final Photo photo;
    private int failed;

    public SaveResultSubscriber(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onNext(Boolean saved) {
        if (!saved) {
            failed++;
        }
    }

    @Override
    public void onCompleted() {
        // For example, three images with one false give success false and "保存失败:1张图片未保存".
        photo.notificationSaveResult(photo.callback, failed == 0, failed == 0 ? "保存成功" : "保存失败:" + failed + "张图片未保存");
    }

    @Override
    public void onError(Throwable e) {
        photo.notificationSaveResult(photo.callback, false, "保存失败");
    }
}
