package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * General page of the Settings tab host.
 */
public class GeneralSettingTab extends Fragment {
}
