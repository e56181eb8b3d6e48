/*
 * Base class for the IntentServices that manage the package tree under filesDir/hybooster. On
 * creation it makes sure the hybooster root is a directory. Subclasses then use the helpers to
 * create per-module folders, keep a single base.back copy in hybooster_baskup, create version
 * folders under hybooster_offline and remove whole trees. The path helpers build their paths from
 * mModuleName, so a subclass must set it before calling them, or they address the "default"
 * module.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import android.app.IntentService;

import java.io.File;
import java.io.IOException;

public abstract class BaseFileManagerService extends IntentService {
    /**
     * Module folder name read by backupZip, getBaseBackFile and getUnZipDirRoot; DownloadService
     * sets it for each entry before it handles that entry.
     */
    protected String mModuleName = "default";

    public BaseFileManagerService(String name) {
        super(name);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ensureHyBoosterDirSafe();
    }
    /**
     * A plain file named hybooster would block mkdir, so it is deleted first. A non-recursive
     * mkdir is enough here because its parent is filesDir.
     */
    private void ensureHyBoosterDirSafe(){
        File dir = new File(this.getFilesDir(),"hybooster");
        if(dir.exists() && dir.isFile())
        {
            dir.delete();
        }
        if(!dir.exists())
        {
            dir.mkdir();
            dir.getAbsolutePath();
        }
    }


    /**
     * 备份base.zip
     */
    public boolean backupZip(File baseZipFile)
    {
        // Empties hybooster_baskup and then moves the given file there as base.back, so only one
        // base copy is kept per module. The result is that of renameTo, which is false when the
        // move fails.
        File backUpBasedir = new File(getFilesDir(), "hybooster/"+mModuleName+"/hybooster_baskup");
        ensureFileDirSafe(backUpBasedir);
        File[] files = backUpBasedir.listFiles();
        if(files != null)
        {
            //delete old base
            for(File baseFile:files)
            {
                baseFile.delete();
            }
        }
        File backUpbase = new File(backUpBasedir,"base.back");
        return baseZipFile.renameTo(backUpbase);
    }

    /**
     * Removes a file or a whole directory tree by running rm -rf with the path as its own
     * argument, so no shell parses the path. A path that does not exist is skipped, and IO
     * failures are only printed.
     */
    public void deleteFiles(String path)
    {
        File file = new File(path);
        if(file.exists())
        {
            Runtime runtime = Runtime.getRuntime();
            try {
                // 通过 rm 命令递归删除，路径作为单独参数传入
                String[] command = {"rm", "-rf", path};
                // Waits for rm to finish and closes the process streams before returning.
                Process process = runtime.exec(command);
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so that code above can still see the
                    // interruption; the finally block closes the process streams either way.
                    Thread.currentThread().interrupt();
                } finally {
                    process.getInputStream().close();
                    process.getErrorStream().close();
                    process.getOutputStream().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Makes the path a directory: a regular file at that path is deleted, then mkdir creates only
     * the last level. Returns true if a directory already existed, otherwise the result of mkdir.
     */
    public boolean ensureFileDir(File baseZipFile)
    {
        if(baseZipFile.isFile())
        {
            baseZipFile.delete();
        }
        if(!baseZipFile.exists())
        {
            return baseZipFile.mkdir();
        }
        return true;
    }

    /**
     * Creates the directory together with any missing parents; an existing path, even a plain
     * file, is left as it is.
     */
    public void ensureFileDirSafe(File baseZipFile)
    {
        if(!baseZipFile.exists())
        {
            baseZipFile.mkdirs();
            baseZipFile.getAbsolutePath();
        }
    }
    /**
     * Returns null when no base.back is stored for mModuleName, and callers must handle that case.
     */
    public File getBaseBackFile() {
        File backUpBasedir = new File(getFilesDir(), "hybooster/" + mModuleName + "/hybooster_baskup");
        ensureFileDirSafe(backUpBasedir);
        File file = new File(backUpBasedir, "base.back");
        if (file.exists()) {
            return file;
        }
        return null;
    }
    public File getUnZipDirRoot(String targetVersion)
    {
        File unZipbaseDir = new File(getFilesDir(), "hybooster/"+mModuleName+ "/hybooster_offline");
        ensureFileDirSafe(unZipbaseDir);
        // The folder for targetVersion is created if it is absent; an existing folder for the same
        // version is returned with its contents.
        File unZipdir = new File(unZipbaseDir,targetVersion);
        unZipdir.deleteOnExit();
        unZipdir.mkdir();
        unZipdir.getAbsolutePath();
        return unZipdir;
    }
}
