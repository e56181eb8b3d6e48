/*
 * Opens with the items to page through, the current selection and the original flag. These come
 * from the saved state when there is one, else from the intent extras, and all three are kept
 * across recreation. Each page change, toggle and the start call updateCheck, which redraws the
 * check mark and the apply button from mSelected. Every way out, apply or back, goes through
 * finishWithResult, which returns RESULT_OK with the selection, the apply flag and the original
 * flag, so leaving by back still hands the edited selection to the caller.
 */
package com.cyvonex.app.lib_photo_select.internal.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.CheckRadioView;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.IncapableDialog;

import java.util.ArrayList;

import unnamed.OriginalCheckListener;
import unnamed.PhotoSelectionSpec;

/**
 * Full-screen pages of the given images. The top check adds or removes the current image from the
 * selection (within the limit); "original" asks for the images unscaled; apply ends the picker.
 * The selection goes back to the picker in the result.
 */
public class BasePreviewActivity extends AppCompatActivity implements PreviewItemFragment.OnFragmentInteractionListener {
    /**
     * Keys shared with the picker: it sends the items, the selection and the original flag under
     * these, and reads the result bundle, the apply flag and the original flag back.
     */
    public static final String EXTRA_ITEMS = "extra_items";
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    public PhotoSelectionSpec spec;
    public boolean originalEnable;
    public CheckRadioView originalCheck;
    public ViewPager pager;
    /**
     * mItems are the pages in pager order; mSelected is the working selection, edited in place and
     * returned whole.
     */
    private ArrayList<Item> mItems;
    private ArrayList<Item> mSelected;
    private TextView mCheckView;
    private TextView mButtonApply;
    /**
     * Starts true, matching the bars being shown at start; each tap on a page flips it.
     */
    private boolean mBarsShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = PhotoSelectionSpec.INSTANCE;
        setContentView(R.layout.lib_photo_select_activity_media_preview);
        // Saved state wins over the extras, so after recreation the edited selection and flag come
        // back instead of the ones first passed in.
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        mItems = source.getParcelableArrayList(EXTRA_ITEMS);
        mSelected = source.getParcelableArrayList(EXTRA_DEFAULT_BUNDLE);
        originalEnable = source.getBoolean(EXTRA_RESULT_ORIGINAL_ENABLE);

        pager = findViewById(R.id.pager);
        // With this behavior only the page on screen is resumed; the neighbouring pages the pager
        // keeps are capped at STARTED.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PreviewItemFragment.newInstance(mItems.get(position));
            }

            @Override
            public int getCount() {
                return mItems.size();
            }
        });
        // The check mark follows the page on screen, so it must be redrawn on each page change.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCheck();
            }
        });
        mCheckView = findViewById(R.id.check_view);
        mCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });
        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mButtonApply = findViewById(R.id.button_apply);
        mButtonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult(true);
            }
        });
        originalCheck = findViewById(R.id.original);
        // The original control is shown only when the spec allows originals; its click handler is
        // set either way.
        findViewById(R.id.originalLayout).setVisibility(spec.originalEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.originalLayout).setOnClickListener(new OriginalCheckListener(this));
        originalCheck.setChecked(originalEnable);
        // Draws the first page's check and the apply button; updateCheck reads the pager's current
        // item and the views, so it must run after they are set up.
        updateCheck();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(EXTRA_ITEMS, mItems);
        outState.putParcelableArrayList(EXTRA_DEFAULT_BUNDLE, mSelected);
        outState.putBoolean(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnable);
    }

    /** How many selected images are larger than the originals' limit (spec.originalMaxSize, in MB). */
    public int countOverMaxSize() {
        int count = 0;
        for (Item item : mSelected) {
            // Bytes become MB with a float divide: 5,242,880 bytes is 5.0 MB, which is not over a
            // limit of 5, because only a strictly larger size counts.
            if (item.size / (1024f * 1024f) > spec.originalMaxSize) {
                count++;
            }
        }
        return count;
    }

    /**
     * Toggles the image on screen. An image already in the selection is removed; otherwise it is
     * added at the end, unless the selection already holds spec.maxSelectable, in which case the
     * dialog shows and nothing changes. The mark is redrawn in every case.
     */
    private void toggleCurrent() {
        Item item = mItems.get(pager.getCurrentItem());
        if (mSelected.contains(item)) {
            mSelected.remove(item);
        } else if (mSelected.size() >= spec.maxSelectable) {
            IncapableDialog.newInstance("", getString(R.string.lib_photo_select_error_over_count, spec.maxSelectable))
                    .show(getSupportFragmentManager(), IncapableDialog.class.getName());
        } else {
            mSelected.add(item);
        }
        updateCheck();
    }

    private void updateCheck() {
        // The mark comes from the image's position in the selection: with selection [A, B] and B
        // on screen, index is 1 and a counting spec shows "2"; an unselected image gets empty
        // text.
        int index = mSelected.indexOf(mItems.get(pager.getCurrentItem()));
        mCheckView.setSelected(index >= 0);
        mCheckView.setText(index < 0 ? "" : spec.countable ? String.valueOf(index + 1) : "✓");
        // Apply is disabled while nothing is selected; its label takes the count and the limit.
        mButtonApply.setEnabled(!mSelected.isEmpty());
        mButtonApply.setText(getString(R.string.lib_photo_select_button_apply, mSelected.size(), spec.maxSelectable));
        if (!originalEnable) {
            originalCheck.setColor(Color.WHITE);
        }
    }

    @Override
    public void onClick() {
        // Called by the page fragments on a tap; shows or hides both toolbars together.
        mBarsShown = !mBarsShown;
        findViewById(R.id.top_toolbar).setVisibility(mBarsShown ? View.VISIBLE : View.GONE);
        findViewById(R.id.bottom_toolbar).setVisibility(mBarsShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel: it returns the selection with apply false, so the picker keeps the
        // edits and stays open.
        finishWithResult(false);
    }

    /**
     * Always reports RESULT_OK; the apply flag tells the picker whether to finish with these
     * images or just take the new selection.
     */
    private void finishWithResult(boolean apply) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_BUNDLE, mSelected);
        data.putExtra(EXTRA_RESULT_APPLY, apply);
        data.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalEnable);
        setResult(RESULT_OK, data);
        finish();
    }
}
