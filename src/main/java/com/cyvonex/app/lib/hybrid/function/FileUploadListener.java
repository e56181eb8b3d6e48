/*
 * Turns upload manager callbacks into FileUpload.UploadInfo reports and passes each one to the
 * FileUpload given to the constructor through notifyUploadStatusChanged. Every callback builds a
 * fresh UploadInfo with the task path as originPath, so the receiver can match the report to its
 * file. Progress and success reports also attach a Data payload.
 */
package com.cyvonex.app.lib.hybrid.function;

import com.cyvonex.app.lib.hybrid.utils.upload.UploadManager$UploadListener;

import unnamed.UploadTask;

public final class FileUploadListener implements UploadManager$UploadListener {

	public final FileUpload fileUpload;

	public FileUploadListener(FileUpload fileUploadTask) {
		this.fileUpload = fileUploadTask;
	}

	@Override
	public void onFail(UploadTask task, int errorType, String errorMsg) {
		FileUpload.UploadInfo info = new FileUpload.UploadInfo();
		// Error types are mapped onto the receiver's status codes. Any type not listed, such as
		// 99999, falls to 201, the same as 10003.
		switch (errorType) {
			case 30001:
				info.status = 203;
				break;
			case 30002:
				info.status = 202;
				break;
			case 10001:
				info.status = 204;
				break;
			case 10002:
				info.status = 205;
				break;
			case 10003:
				info.status = 201;
				break;
			default:
				info.status = 201;
				break;
		}
		info.message = errorMsg;
		info.originPath = task.path;
		fileUpload.notifyUploadStatusChanged(info);
	}

	@Override
	public void onProcess(UploadTask task, int percent) {

		FileUpload.UploadInfo info = new FileUpload.UploadInfo();
		info.status = 102;
		info.message = "progress";
		info.originPath = task.path;
		FileUpload.UploadInfo.Data data = new FileUpload.UploadInfo.Data();
		data.progress = percent;
		info.data = data;
		fileUpload.notifyUploadStatusChanged(info);
	}

	@Override
	public void onSuccess(UploadTask task, String url) {
		FileUpload.UploadInfo info = new FileUpload.UploadInfo();
		info.status = 101;
		info.message = "success";
		info.originPath = task.path;
		FileUpload.UploadInfo.Data data = new FileUpload.UploadInfo.Data();
		data.url = url;
		info.data = data;
		fileUpload.notifyUploadStatusChanged(info);
	}

}
