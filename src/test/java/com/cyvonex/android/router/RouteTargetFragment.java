package com.cyvonex.android.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** A fragment route for the tests, like the home tabs that MainActivity builds through AppRouter. */
@Route(path = "/test/page")
public class RouteTargetFragment extends Fragment {
}
