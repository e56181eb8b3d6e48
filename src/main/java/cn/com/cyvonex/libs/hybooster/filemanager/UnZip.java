/*
 * Extracts a zip file into a target directory entry by entry and returns true only if every entry
 * was written. Each entry's canonical path must be the target itself or lie inside it; an entry
 * that would land outside stops extraction with false. Any exception, including one while opening
 * the source, also gives false, and entries already written stay on disk for the caller to remove.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class UnZip {
    public static boolean unzip(File source, File target){
        int BUFFER = 4096;
        String strEntry; //保存每个zip的条目名称
        try {
            BufferedOutputStream dest = null; //缓冲输出流
            FileInputStream fis = new FileInputStream(source);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            String targetPath = target.getCanonicalPath();
            ZipEntry entry; //每个zip条目的实例
            while ((entry = zis.getNextEntry()) != null) {
                try {
                    int count;
                    byte data[] = new byte[BUFFER];
                    strEntry = entry.getName();
                    //拒绝解压到目标目录之外的条目
                    String entryPath = new File(target, strEntry).getCanonicalPath();
                    // The separator in the prefix test matters. With target /x/v1, the entry
                    // ../v10/a resolves to /x/v10/a, which shares the text /x/v1 but does not
                    // start with "/x/v1/", so it is rejected.
                    if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                        zis.close();
                        return false;
                    }
                    // Names ending in / are directory entries; they only create the folder and its
                    // parents.
                    if(strEntry.endsWith("/"))
                    {
                        File entryFile = new File(target, strEntry.substring(0,strEntry.length()-1));
                        if(!entryFile.exists())
                        {
                            entryFile.mkdirs();
                            entryFile.getAbsolutePath();
                        }
                        continue;
                    }
                    File entryFile = new File(target, strEntry);
                    // Parent folders are created here because a file entry can come before its
                    // directory entry, or without one.
                    File entryDir = new File(entryFile.getParent());
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                        entryDir.getAbsolutePath();
                    }
                    // An existing file at the same path is overwritten.
                    FileOutputStream fos = new FileOutputStream(entryFile);
                    dest = new BufferedOutputStream(fos, BUFFER);
                    while ((count = zis.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, count);
                    }
                    dest.flush();
                    dest.close();
                }catch (Exception e)
                {
                    e.printStackTrace();
                    if (dest != null) {
                        try {
                            dest.close();
                        } catch (Exception ignored) {
                        }
                    }
                    zis.close();
                    return false;
                }
            }
            zis.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
