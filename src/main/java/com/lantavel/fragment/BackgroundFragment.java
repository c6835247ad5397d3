package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Background page of the Themes tab host.
 */
public class BackgroundFragment extends Fragment {
}
