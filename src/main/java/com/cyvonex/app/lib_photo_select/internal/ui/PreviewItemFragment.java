/*
 * Builds each page from one Item passed through the fragment's arguments and draws it in
 * onViewCreated through the spec's image engine. The host activity becomes the listener on attach
 * when it implements OnFragmentInteractionListener, and stops being it on detach.
 */
package com.cyvonex.app.lib_photo_select.internal.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;
import unnamed.PhotoSelectionSpec;
import unnamed.PreviewSingleTapListener;

/**
 * One page of the preview: the image fitted to the screen, zoomable; a tap goes to the listener
 * (the preview activity, which shows or hides its bars).
 */
public class PreviewItemFragment extends Fragment {
    private static final String ARGS_ITEM = "args_item";

    public interface OnFragmentInteractionListener {
        void onClick();
    }

    /**
     * Null when the host does not implement the interface, and again after detach.
     */
    public OnFragmentInteractionListener mListener;

    /**
     * The item travels in the arguments, so a fragment the system recreates with its empty
     * constructor still finds it.
     */
    public static PreviewItemFragment newInstance(Item item) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_ITEM, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only for a host that implements the interface; any other host leaves the listener
        // null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_photo_select_fragment_preview_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Item item = getArguments().getParcelable(ARGS_ITEM);
        ImageViewTouch image = view.findViewById(R.id.image_view);
        image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        image.setSingleTapListener(new PreviewSingleTapListener(this));
        PhotoSelectionSpec spec = PhotoSelectionSpec.INSTANCE;
        // Without an image engine in the spec nothing is loaded and the page stays blank. Still
        // images are requested at the screen's pixel size, for example 1080 by 2340 on such a
        // screen; gifs go to the gif loader with no size.
        if (spec.imageEngine != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (item.isGif()) {
                spec.imageEngine.loadGifImage(getContext(), image, item.uri);
            } else {
                spec.imageEngine.loadImage(getContext(), image, item.uri, metrics.widthPixels, metrics.heightPixels);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference, so a detached fragment no longer points at its former activity.
        mListener = null;
    }
}
