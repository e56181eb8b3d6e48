package com.cyvonex.app.home.fragment

import androidx.fragment.app.Fragment

/**
 * The home tab's page when its route gives no fragment: shows nothing.
 */
class EmptySupportFragment : Fragment()
