/*
 * A frame that wraps a ScaleImageView with loading and error overlays, inflated from one layout
 * and starting in the loading state. setImageUrl runs FileDownloadFunc on the io scheduler and
 * hands its result to ImageUrlSubscriber on the main thread. Decode errors inside the image view
 * reach showErrorView through ScaledImageErrorListener. Clicks and long clicks on the frame go to
 * listener objects that hold this view.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cyvonex.app.uicomponents.R;
import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.FileDownloadFunc;
import unnamed.ImageUrlSubscriber;
import unnamed.ScaledImageClickListener;
import unnamed.ScaledImageLongClickListener;

public class ScaledImageLayoutView extends FrameLayout {
    public ScaleImageView mScaleImageView;
    private View mLoadingLayout;
    private View mErrorView;
    private View mLoadingAndErrorLayout;

    public File mFile;

    public OnSingleClickListener mOnSingleClickListener;


    public ScaledImageLayoutView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScaledImageLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaledImageLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the inflated children to this frame, so the lookups below can find them; it
        // must run before anything uses those fields.
        LayoutInflater.from(getContext()).inflate(R.layout.lib_ui_components_layout_scale_image, this, true);

        mScaleImageView = findViewById(R.id.view_image);
        mLoadingLayout = findViewById(R.id.layout_loading);
        mErrorView = findViewById(R.id.view_error);
        mLoadingAndErrorLayout = findViewById(R.id.layout_error_loading);


        mScaleImageView.setOnErrorListener(new ScaledImageErrorListener(this));
        showLoadingView();

        setOnClickListener(new ScaledImageClickListener(this));
        setOnLongClickListener(new ScaledImageLongClickListener(this));
    }

    public final void showErrorView() {
        // INVISIBLE rather than GONE keeps the image view laid out with its size.
        mScaleImageView.setVisibility(INVISIBLE);
        mLoadingAndErrorLayout.setVisibility(VISIBLE);
        mErrorView.setVisibility(VISIBLE);
        mLoadingLayout.setVisibility(GONE);
    }

    public final void showImageView() {
        // Hiding the overlay container hides the loading and error children, whatever their own
        // visibility.
        mLoadingAndErrorLayout.setVisibility(GONE);
        mScaleImageView.setVisibility(VISIBLE);
    }

    private void showLoadingView() {
        mScaleImageView.setVisibility(INVISIBLE);
        mLoadingAndErrorLayout.setVisibility(VISIBLE);
        mErrorView.setVisibility(GONE);
        mLoadingLayout.setVisibility(VISIBLE);
    }

    public File getFile() {
        return mFile;
    }


    public void setImageUrl(String url) {
        Observable.just(url)
                .toSingle()
                .map(new FileDownloadFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlSubscriber(this));
    }

    /**
     * Blocks the calling thread for up to 10 seconds and then throws TimeoutException, so it must
     * not run on the main thread.
     */
    public final File downLoadImage(String url) throws InterruptedException, ExecutionException, TimeoutException {
        // 下载为文件，最多等待10秒
        return Glide.with(getContext()).downloadOnly().load(url)
                .submit()
                .get(10, TimeUnit.SECONDS);
    }

    public void setOnSingleClickListener(OnSingleClickListener onSingleClickListener) {
        mOnSingleClickListener = onSingleClickListener;
        // Also handed to the image view, so both hold the same listener.
        mScaleImageView.setOnSingleClickListener(mOnSingleClickListener);
    }
}
