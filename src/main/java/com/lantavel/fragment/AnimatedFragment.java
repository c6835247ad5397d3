package com.lantavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Animated page of the Themes tab host.
 */
public class AnimatedFragment extends Fragment {
}
