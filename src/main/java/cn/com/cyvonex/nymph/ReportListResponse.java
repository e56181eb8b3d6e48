package cn.com.cyvonex.nymph;

/** The answer to a business log file upload. */
public class ReportListResponse extends NymphResponse {
}
