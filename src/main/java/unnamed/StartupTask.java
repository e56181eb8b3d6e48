/*
 * Runs one of four startup calls on the stored context, picked by taskId: 0 and 1 call
 * AppCompatDelegate.a and b, 2 calls ProfileInstallerInitializer.b, and any other id calls
 * ProfileInstallerInitializer.a.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupTask implements Runnable {
    // selects which startup action run() performs
    public final int taskId;
    public final Context context;

    public StartupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        Context context = this.context;
        switch (taskId) {
            case 0:
                AppCompatDelegate.a(context);
                return;
            case 1:
                AppCompatDelegate.b(context);
                return;
            case 2:
                ProfileInstallerInitializer.b(context);
                return;
            // Any id outside 0 to 2, including a negative one, ends up here.
            default:
                ProfileInstallerInitializer.a(context);
                return;
        }
    }
}
