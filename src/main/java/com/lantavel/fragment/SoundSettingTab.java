package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Sound page of the Settings tab host.
 */
public class SoundSettingTab extends Fragment {
}
