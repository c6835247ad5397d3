package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Font page of the Settings tab host.
 */
public class FontSettingTab extends Fragment {
}
