/*
 * Shows every page of a PDF file as a bitmap in a vertical RecyclerView inside this LinearLayout.
 * setFilePath checks the extension, clears the shared bitmap list and starts a thread running
 * PdfLoadTask, which is given this view. openRenderer renders each page into mData and then sends
 * message 1 to a handler on the main looper. That handler refreshes the adapter and tells the
 * listener that loading finished. mData is the same list instance the adapter reads, so pages
 * added to it appear once the adapter is notified.
 */
package com.cyvonex.app.uicomponents.view.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.uicomponents.R;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.CompressEngine;
import com.zxy.tiny.core.b;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PdfLoadTask;
import unnamed.ScreenUtils;
import unnamed.ToastUtils2;

public class PdfPreView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * This is the very list passed to PdfViewAdapter, so clearing or adding here changes what the
     * adapter reports after the next notify.
     */
    private List<Bitmap> mData;
    private PdfRenderer mRenderer;
    PdfViewAdapter mAdapter;
    /**
     * Both screen sizes are read once in initData; index 0 of ScreenUtils.getScreenSize is used as
     * width and index 1 as height.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * These hold the size of the most recently opened page in PdfRenderer units (points), so after
     * a load they describe the last page.
     */
    private int pageWidth;
    private int pageHeight;
    private ParcelFileDescriptor mDescriptor;
    public PdfLoadingListener mPdfLoadingListener;

    /**
     * Bound to the main looper, so the refresh it performs runs on the UI thread whatever thread
     * calls openRenderer.
     */
    private Handler handler = new PdfPreViewHandler(this, Looper.getMainLooper());

    public PdfPreView(Context context) {
        this(context, null);
    }

    public PdfPreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfPreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initView must run first, because initData attaches the layout manager and adapter to
        // mRecyclerView.
        initView(mContext);
        initData();
    }

    private void initData() {
        screenWidth = ScreenUtils.getScreenSize(mContext)[0];
        screenHeight = ScreenUtils.getScreenSize(mContext)[1];
        mData = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new PdfViewAdapter(mData, mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView(Context context) {
        // With this view as root the layout is attached here, so the returned view is this layout
        // and the lookup searches its children.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_ui_components_pdf_view, this);
        mRecyclerView = view.findViewById(R.id.pdfRecyclerView);
    }

    /**
     * 打开渲染
     */
    public final void openRenderer(String path) throws Exception {
        File file = new File(path);
        // A missing file shows a toast and reports an error, then returns before any descriptor or
        // renderer is opened.
        if (!file.exists()) {
            ToastUtils2.showToast(mContext, "文件不存在");
            if (mPdfLoadingListener != null) {
                mPdfLoadingListener.onPdfLoadingError();
            }
            return;
        }
        // A failure to open propagates to the caller through the declared Exception.
        mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        if (null != mDescriptor) {
            mRenderer = new PdfRenderer(mDescriptor);
            int pageCount = mRenderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page mPage = mRenderer.openPage(i);
                pageWidth = mPage.getWidth();
                pageHeight = mPage.getHeight();
                Bitmap mBitmap;
                // Pages narrower than the screen keep their own size; wider pages are scaled to
                // screen width with the aspect ratio kept, e.g. a 1200x1600 page on a 1080-wide
                // screen gives 1080 x (1600/1200*1080) = 1080x1440.
                if (pageWidth < ScreenUtils.getScreenSize(mContext)[0]) {
                    mBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                } else {
                    mBitmap = Bitmap.createBitmap(screenWidth, (int) ((float) pageHeight / pageWidth * screenWidth), Bitmap.Config.ARGB_8888);
                }
                // With no clip or transform, the page is scaled to fill the whole bitmap.
                mPage.render(mBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                mPage.close();
                // Bitmaps are kept as rendered only on API 26 or newer and for documents of 20
                // pages or fewer; every other case goes through Tiny.
                if (Build.VERSION.SDK_INT >= 26 && pageCount <= 20) {
                    mData.add(mBitmap);
                } else {
                    // 用 Tiny 同步压缩位图后再加入列表
                    b source = Tiny.getInstance().source(mBitmap);
                    Object sourceObject = source.b;
                    CompressEngine.SourceType sourceType = source.a;
                    com.zxy.tiny.core.a bitmapCompressor = new com.zxy.tiny.core.a();
                    bitmapCompressor.b = sourceObject;
                    bitmapCompressor.a = sourceType;
                    mData.add(bitmapCompressor.k().bitmap);
                }
            }
            mRenderer.close();
            // 关闭渲染后，向主线程发送消息刷新列表
            handler.sendEmptyMessage(1);
        }
    }

    public void setFilePath(final String filePath) {
        // Lower-casing lets ".PDF" pass; a null path throws here.
        if (!filePath.toLowerCase().endsWith(".pdf")) {
            ToastUtils2.showToast(mContext, "文件格式错误");
            if (mPdfLoadingListener != null) {
                mPdfLoadingListener.onPdfLoadingError();
            }
        } else {
            // The pages of an earlier file go before the new file's are added.
            mData.clear();
            // Notifying right after clearing keeps the RecyclerView from binding positions that no
            // longer exist while the new file loads.
            mAdapter.notifyDataSetChanged();
            // Loading runs off the UI thread; the task receives this view.
            Thread thread = new Thread(new PdfLoadTask(PdfPreView.this, filePath));
            thread.start();
        }
    }

    public void setPdfLoadingListener(PdfLoadingListener pdfLoadingListener) {
        this.mPdfLoadingListener = pdfLoadingListener;
    }

    /**
     * 从屏幕高度中减去标签栏高度
     */
    public void setTabBarHeight(int tabHeight) {
        // Each call subtracts again, so two calls with 120 on a 1920 height leave 1680.
        screenHeight = screenHeight - tabHeight;
    }

    public interface PdfLoadingListener {
        void onPdfLoadingFinish();

        void onPdfLoadingError();
    }
}
