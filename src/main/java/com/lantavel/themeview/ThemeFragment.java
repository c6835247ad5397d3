package com.lantavel.themeview;

import androidx.fragment.app.Fragment;

/**
 * Themes page of the Themes tab host.
 */
public class ThemeFragment extends Fragment {
}
