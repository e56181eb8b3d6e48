/*
 * Uploads each full business log file on its own, through a Retrofit service built from the
 * caller's Retrofit and aimed at the server address given at construction.
 */
package cn.com.cyvonex.nymph;

import java.io.File;

import retrofit2.Retrofit;

import rx.schedulers.Schedulers;

/**
 * Business log files: each full file is uploaded alone to the business topic of the given server.
 */
public class BusinessReport extends BaseReport {
    private final String baseUrl;
    private BusinessReportService reportService;

    public BusinessReport(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void ensureServiceSafe(Retrofit retrofit) {
        // The service is created once, and reportFile needs this step to have run first.
        if (reportService == null) {
            reportService = retrofit.create(BusinessReportService.class);
        }
    }

    @Override
    public void reportFile(File file) {
        // The upload runs on the IO scheduler, and NymphSubscriber gets the file and the inherited
        // delete-on-success flag.
        reportService.reportBizFile(buildFileBody(file, "text/html", "file"))
                .subscribeOn(Schedulers.io())
                .subscribe(new NymphSubscriber(file, deleteWhenUploadSuccess));
    }
}
