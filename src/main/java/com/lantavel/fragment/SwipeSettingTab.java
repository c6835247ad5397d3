package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Swipe page of the Settings tab host.
 */
public class SwipeSettingTab extends Fragment {
}
