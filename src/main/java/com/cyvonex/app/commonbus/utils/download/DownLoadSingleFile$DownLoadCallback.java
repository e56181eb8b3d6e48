/*
 * Reports one download's outcome by URL: an error message, or the saved local path.
 */
package com.cyvonex.app.commonbus.utils.download;

import org.jetbrains.annotations.Nullable;

public interface DownLoadSingleFile$DownLoadCallback {
  void error(@Nullable String url, @Nullable String error);

  void success(@Nullable String url, @Nullable String localPath);
}
