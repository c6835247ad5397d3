/*
 * Shows one of three top-level pages in a single container, chosen by the position of the selected
 * tab. The tab listener is registered before any tab exists, so the automatic selection of the
 * first added tab already reaches showPage and fills the container. Each selection builds a new
 * fragment and replaces whatever the container held, so a page is never reused across tab
 * switches.
 */
package com.lantavel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lantavel.fragment.LanguageFragment;
import com.lantavel.fragment.MainThemeFragment;
import com.lantavel.fragment.SettingFragment;
import com.touchPal.keyboardtheme.R;

/**
 * The launcher: tabs Themes, Language and Settings over one container, Themes first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.tabMain);
        // Must be added before the addTab calls; added after them, the initial selection would
        // fire with no listener and the container would stay empty.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing, so the shown page is kept rather than
            // rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows the Themes page.
        tabLayout.addTab(tabLayout.newTab().setText("Themes"));
        tabLayout.addTab(tabLayout.newTab().setText("Language"));
        tabLayout.addTab(tabLayout.newTab().setText("Settings"));
    }

    /**
     * Any position other than 0 or 1 falls to Settings: 2 does, and so would any larger value.
     */
    void showPage(int position) {
        Fragment page;
        if (position == 0)
            page = new MainThemeFragment();
        else if (position == 1)
            page = new LanguageFragment();
        else
            page = new SettingFragment();
        // replace removes the previous page from R.id.container; commit is asynchronous, so the
        // new page appears only once the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
    }
}
