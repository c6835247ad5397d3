package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Display page of the Settings tab host.
 */
public class DisplaySettingTab extends Fragment {
}
