/*
 * Shows the settings screen as a TabLayout over a ViewPager with five tabs: General, Display,
 * Font, Sound and Swipe. On view creation it reads the backflg extra from the hosting activity's
 * intent. It also opens the theme preferences into the public static prefs and edit fields.
 */
package com.lantavel.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantavel.utils.KeypadGreenUtils;
import com.touchPal.keyboardtheme.R;

public class SettingFragment extends Fragment {
    /**
     * Reassigned on each view creation from KeypadGreenUtils.THEME_PREFS in private mode. Because
     * the fields are static, other classes see the values from the most recent view creation.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor edit;
    public static SettingFragment act;

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    boolean flg= false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setting_fragment, null);

        // getExtras returns null when the intent carries no extras; the catch then leaves flg at
        // false instead of failing view creation.
        try {
            flg = getActivity().getIntent().getExtras().getBoolean("backflg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefs = getActivity().getSharedPreferences(KeypadGreenUtils.THEME_PREFS, Context.MODE_PRIVATE);
        edit = prefs.edit();

        tabLayout = v.findViewById(R.id.tabHost);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = v.findViewById(R.id.viewPager);
        // Pages are held by this fragment's child manager, so they go and come back with its view.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        // Runs after setAdapter, so the tabs are built from the adapter's five titles.
        tabLayout.setupWithViewPager(viewPager);

        return v;
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {

            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (position == 0)
                return "General";
            else if (position == 1)
                return "Display";
            else if (position == 2)
                return "Font";
            else if (position == 3)
                return "Sound";
            else if (position == 4)
                return "Swipe";

            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call returns a new tab fragment. Positions 0 to 4 match the titles above, and a
            // getCount of 5 keeps the pager within them.
            switch (position) {

                case 0:
                    return new GeneralSettingTab();
                case 1:
                    return new DisplaySettingTab();
                case 2:
                    return new FontSettingTab();
                case 3:
                    return new SoundSettingTab();
                case 4:
                    return new SwipeSettingTab();

            }
            return null;
        }

        @Override
        public int getCount() {

            return 5;

        }
    }
}
