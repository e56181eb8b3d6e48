/*
 * Owns the selection list, shares it with the grid adapter and sends copies to the preview. Albums
 * load through AlbumCollection into the popup's cursor; a posted task then picks an album, and
 * each pick sets the grid's items and the empty hint. Check clicks, preview results and the bottom
 * buttons all edit mSelected and then refresh the grid and the toolbar. The activity finishes in
 * one of two ways: apply returns the selected items' paths, and a capture returns the new photo's
 * path, each with the original flag and RESULT_OK.
 */
package com.cyvonex.app.lib_photo_select.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Album;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;
import com.cyvonex.app.lib_photo_select.internal.model.AlbumCollection;
import com.cyvonex.app.lib_photo_select.internal.ui.BasePreviewActivity;
import com.cyvonex.app.lib_photo_select.internal.ui.adapter.AlbumMediaAdapter;
import com.cyvonex.app.lib_photo_select.internal.ui.adapter.AlbumsAdapter;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.AlbumsSpinner;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.BaseNavBar;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.IncapableDialog;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.MediaGrid;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AlbumSelectTask;
import unnamed.CameraPermissionCallback;
import unnamed.MediaStoreCompat;
import unnamed.PermissionRequester;
import unnamed.PhotoSelectionSpec;

/**
 * The photo picker: the device's albums in a popup under the title, the chosen album's images in a
 * grid (with a camera cell first in "all" when capture is on), a selection of up to
 * spec.maxSelectable images, their preview, and the chosen files' paths back to the caller
 * (extra_result_selection_path).
 */
public class MatisseActivity extends AppCompatActivity implements AlbumCollection.AlbumCallbacks,
        AdapterView.OnItemSelectedListener, MediaGrid.OnMediaGridClickListener, AlbumMediaAdapter.OnCaptureListener,
        View.OnClickListener {
    /**
     * Key of the result's path list; the original flag goes back under the preview's key.
     */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /**
     * Request codes that tell the preview's result from the camera's in onActivityResult.
     */
    private static final int REQUEST_CODE_PREVIEW = 23;
    private static final int REQUEST_CODE_CAPTURE = 24;

    public final AlbumCollection mAlbumCollection = new AlbumCollection();
    public AlbumsSpinner mAlbumsSpinner;
    /**
     * Created only when the spec turns capture on; the capture result is ignored while this is
     * null.
     */
    public MediaStoreCompat mMediaStoreCompat;
    public String message;
    private PhotoSelectionSpec mSpec;
    /**
     * The single selection list; the adapter reads it by reference, so every change here needs a
     * notify before it shows.
     */
    private final ArrayList<Item> mSelected = new ArrayList<>();
    /**
     * Starts false and changes only from a preview result.
     */
    private boolean mOriginalEnable;
    private AlbumMediaAdapter mAdapter;
    private TextView mButtonPreview;
    private TextView mButtonApply;
    private View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = PhotoSelectionSpec.INSTANCE;
        setContentView(R.layout.lib_photo_select_activity_matisse);
        // Text passed on to the camera permission request.
        message = getIntent().getStringExtra("message");
        if (mSpec.capture) {
            mMediaStoreCompat = new MediaStoreCompat(this);
            mMediaStoreCompat.captureConfig = mSpec.captureStrategy;
        }
        // Restores the selection saved in onSaveInstanceState; on a first start the list stays
        // empty.
        if (savedInstanceState != null) {
            ArrayList<Item> selected = savedInstanceState.getParcelableArrayList(BasePreviewActivity.EXTRA_DEFAULT_BUNDLE);
            mSelected.addAll(selected);
        }

        BaseNavBar navBar = findViewById(R.id.title_navbar);
        navBar.setOnBackClickListener(this);
        mButtonPreview = findViewById(R.id.button_preview);
        mButtonApply = findViewById(R.id.button_apply);
        mButtonPreview.setOnClickListener(this);
        mButtonApply.setOnClickListener(this);
        mEmptyView = findViewById(R.id.hint);

        // The spinner's title and popup are hooked to the nav bar; its adapter has no cursor until
        // onAlbumLoad swaps one in.
        mAlbumsSpinner = new AlbumsSpinner(this, navBar, null);
        mAlbumsSpinner.attachTitleView((TextView) navBar.findViewById(R.id.mTitleText));
        mAlbumsSpinner.albumsAdapter = new AlbumsAdapter(this, null);
        mAlbumsSpinner.popupWindow.setAdapter(mAlbumsSpinner.albumsAdapter);
        mAlbumsSpinner.popupWindow.setAnchorView(navBar);
        mAlbumsSpinner.setOnItemSelectedListener(this);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Columns come from the expected cell size when it is set: a 1080 px screen with
        // gridExpectedSize 250 gives 4 columns and a thumbnail size of 1080 / 4 = 270. A size
        // wider than the screen gives 0, which is raised to 1. With no expected size, the spec's
        // spanCount is used.
        int spanCount = mSpec.gridExpectedSize > 0 ? Math.max(1, screenWidth / mSpec.gridExpectedSize) : mSpec.spanCount;
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        mAdapter = new AlbumMediaAdapter(mSelected, this, this, screenWidth / spanCount);
        recyclerView.setAdapter(mAdapter);
        // Sets the buttons for a selection that may have been restored.
        updateBottomToolbar();

        // The collection restores its own state first, then loads the albums of the spec's mime
        // types and reports back through onAlbumLoad.
        mAlbumCollection.onCreate(savedInstanceState);
        mAlbumCollection.load(this, mSpec.mimeTypeSet, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
        outState.putParcelableArrayList(BasePreviewActivity.EXTRA_DEFAULT_BUNDLE, mSelected);
    }

    @Override
    public void onAlbumLoad(Cursor cursor) {
        mAlbumsSpinner.albumsAdapter.swapCursor(cursor);
        // The album pick is posted to the main looper, so it runs after this callback returns,
        // with the new cursor already in the popup.
        new Handler(Looper.getMainLooper()).post(new AlbumSelectTask(this, cursor));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records the pick in the collection before reading the album at that row.
        mAlbumCollection.setStateCurrentSelection(position);
        Cursor cursor = mAlbumsSpinner.albumsAdapter.getCursor();
        cursor.moveToPosition(position);
        Album album = Album.valueOf(cursor);
        // Only the "all" album with capture on gets the camera cell, the same test onAlbumSelected
        // uses for setItems.
        if (album.isAll() && mSpec.capture) {
            album.addCaptureCount();
        }
        onAlbumSelected(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onAlbumSelected(Album album) {
        // The hint shows only for an album whose count is 0.
        mEmptyView.setVisibility(album.count == 0 ? View.VISIBLE : View.GONE);
        mAdapter.setItems(mAlbumCollection.itemsOf(album), album.isAll() && mSpec.capture);
    }

    @Override
    public void onCheckViewClicked(Item item) {
        // A selected item is removed; otherwise it is added at the end. At spec.maxSelectable the
        // dialog shows and the method returns before any refresh.
        if (mSelected.contains(item)) {
            mSelected.remove(item);
        } else if (mSelected.size() >= mSpec.maxSelectable) {
            IncapableDialog.newInstance("", getString(R.string.lib_photo_select_error_over_count, mSpec.maxSelectable))
                    .show(getSupportFragmentManager(), IncapableDialog.class.getName());
            return;
        } else {
            mSelected.add(item);
        }
        // The whole grid is redrawn because a removal renumbers later picks: removing A from [A,
        // B, C] turns B's 2 into 1 and C's 3 into 2.
        mAdapter.notifyDataSetChanged();
        updateBottomToolbar();
    }

    @Override
    public void onThumbnailClicked(Item item) {
        // With preview off, a thumbnail tap works like a check click.
        if (mSpec.showPreview) {
            // The preview pages just this one image but still gets the full selection to edit.
            preview(new ArrayList<>(Collections.singletonList(item)));
        } else {
            onCheckViewClicked(item);
        }
    }

    @Override
    public void capture() {
        // Asks for the camera permission with a fixed title and the intent's message; the callback
        // takes over from there.
        PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, "访问相机权限", message,
                new CameraPermissionCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v == mButtonPreview) {
            // Pages a copy of the selection, so the paged list does not change while the preview
            // edits its own.
            preview(new ArrayList<>(mSelected));
        } else if (v == mButtonApply) {
            apply();
        } else {
            // Any other click is the nav bar's back.
            onBackPressed();
        }
    }

    private void preview(ArrayList<Item> items) {
        Intent intent = new Intent(this, BasePreviewActivity.class);
        intent.putParcelableArrayListExtra(BasePreviewActivity.EXTRA_ITEMS, items);
        intent.putParcelableArrayListExtra(BasePreviewActivity.EXTRA_DEFAULT_BUNDLE, mSelected);
        intent.putExtra(BasePreviewActivity.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private void updateBottomToolbar() {
        // Both buttons are off while nothing is selected, so preview never opens an empty pager
        // from here.
        mButtonPreview.setEnabled(!mSelected.isEmpty());
        mButtonApply.setEnabled(!mSelected.isEmpty());
        mButtonApply.setText(getString(R.string.lib_photo_select_button_apply, mSelected.size(), mSpec.maxSelectable));
    }

    private void apply() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mSelected) {
            // Paths are collected in selection order.
            paths.add(item.path);
        }
        finishWithPaths(paths);
    }

    private void finishWithPaths(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(BasePreviewActivity.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview returns RESULT_OK even on back, so only a non-OK result, such as a cancelled
        // camera, is dropped here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PREVIEW) {
            // The preview's list replaces the selection entirely, and its original flag is kept
            // for the final result.
            ArrayList<Item> selected = data.getParcelableArrayListExtra(BasePreviewActivity.EXTRA_RESULT_BUNDLE);
            mOriginalEnable = data.getBooleanExtra(BasePreviewActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
            mSelected.clear();
            mSelected.addAll(selected);
            // Apply in the preview finishes the picker with the new selection; otherwise the grid
            // and the toolbar catch up with it.
            if (data.getBooleanExtra(BasePreviewActivity.EXTRA_RESULT_APPLY, false)) {
                apply();
            } else {
                mAdapter.notifyDataSetChanged();
                updateBottomToolbar();
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE && mMediaStoreCompat != null) {
            String path = mMediaStoreCompat.photoPath;
            // Has the media scanner index the new file before its path is returned as the sole
            // result.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
            finishWithPaths(new ArrayList<>(Collections.singletonList(path)));
        }
    }
}
