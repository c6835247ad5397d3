/*
 * Robolectric tests of MainActivity's page switching, plus helpers shared by the other page tests
 * in this package. start, selectTab and recreateView each run the pending main-looper work before
 * they return, so fragment transactions and pager layouts have finished before any assertion. The
 * tests check the three top-level tabs, each host's tab titles and pager pages, that the hosts
 * still work after their view is rebuilt, and that the Settings page receives the backflg extra.
 */
package com.lantavel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantavel.activity.MainActivity;
import com.lantavel.themeview.ThemeFragment;
import com.touchPal.keyboardtheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: MainActivity's three pages, and the Themes and Settings tab hosts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        // setup drives the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as the transaction that showPage commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects tab {@code position} of the TabLayout {@code tabsId} and lets the pages settle. */
    static void selectTab(MainActivity activity, int tabsId, int position) {
        ((TabLayout) activity.findViewById(tabsId)).getTabAt(position).select();
        idle();
    }

    /** Takes the current page's view down and builds it again, as when it is detached and attached. */
    static void recreateView(MainActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // commitNow applies each step at once, so the old view is destroyed before the new one is
        // created.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        idle();
    }

    static List<String> titles(MainActivity activity, int tabsId) {
        TabLayout tabs = activity.findViewById(tabsId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Selects each tab of a tab host and checks that its pager shows the page of that class. */
    static void assertPages(MainActivity activity, int tabsId, int pagerId, Class<?>... pages) {
        ViewPager pager = activity.findViewById(pagerId);
        for (int i = 0; i < pages.length; i++) {
            selectTab(activity, tabsId, i);
            // Asks the pager's adapter for its item at position i, the page this tab should show.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // A page passes only if it is of the expected class, is resumed, and has either no
            // view or a view sitting directly in this pager, so a page placed in another host's
            // pager fails. The class name serves as the failure message.
            assertTrue(page.getClass().getSimpleName(), pages[i].isInstance(page) && page.isResumed() && (page.getView() == null || page.getView().getParent() == pager));
        }
    }

    static void assertThemesHost(MainActivity activity) {
        assertEquals(Arrays.asList("Themes", "Background", "Animated", "Keys"), titles(activity, R.id.tabHostsub));
        assertPages(activity, R.id.tabHostsub, R.id.viewPagersub, ThemeFragment.class, BackgroundFragment.class, AnimatedFragment.class, KeyFragment.class);
    }

    static void assertSettingsHost(MainActivity activity) {
        assertEquals(Arrays.asList("General", "Display", "Font", "Sound", "Swipe"), titles(activity, R.id.tabHost));
        assertPages(activity, R.id.tabHost, R.id.viewPager, GeneralSettingTab.class, DisplaySettingTab.class, FontSettingTab.class, SoundSettingTab.class, SwipeSettingTab.class);
    }

    @Test
    public void startShowsThemesThenSettingsThenThemesAgain() {
        MainActivity activity = start();
        assertEquals(Arrays.asList("Themes", "Language", "Settings"), titles(activity, R.id.tabMain));
        // showPage's transaction has already run, because start idles the looper.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainThemeFragment);
        assertThemesHost(activity);

        selectTab(activity, R.id.tabMain, 2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingFragment);
        assertSettingsHost(activity);

        selectTab(activity, R.id.tabMain, 0);
        assertThemesHost(activity);
    }

    @Test
    public void tabHostsKeepTheirPagesToThemselves() {
        MainActivity activity = start();
        // The Themes host must still show its tabs and pages after its view is rebuilt.
        recreateView(activity);
        assertThemesHost(activity);

        selectTab(activity, R.id.tabMain, 2);
        recreateView(activity);
        assertSettingsHost(activity);

        selectTab(activity, R.id.tabMain, 1);
        // The activity's own manager holds only the Language page: replaced pages are removed, and
        // the hosts' pages must not have been added to it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void settingsReadsBackflgFromTheIntent() {
        // The extra goes on the launch intent; the Settings page's flg is expected to reflect it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("backflg", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        selectTab(activity, R.id.tabMain, 2);
        assertTrue(((SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).flg);
    }
}
