/*
 * Robolectric test of the Language page's list. It first clears the static language list, which
 * outlives a single test in the same process. It then leaves the tab and comes back, and rebuilds
 * the page's view, to check that the three English defaults appear exactly once, both in the list
 * and in the stored string. Finally it taps Arabic at position 3 twice and checks that the row,
 * the list and the stored string follow each toggle.
 */
package com.lantavel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;
import android.widget.ListView;

import com.lantavel.activity.MainActivity;
import com.lantavel.utils.KeypadGreenUtils;
import com.touchPal.keyboardtheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The Language page: the English defaults seeded once, a tap turning a language on or off. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    static CheckedTextView row(MainActivity activity, int position) {
        // getChildAt counts visible rows, which match list positions only while the list is
        // scrolled to the top.
        return (CheckedTextView) ((ListView) activity.findViewById(R.id.listlang)).getChildAt(position);
    }

    static String stored(MainActivity activity) {
        // Reads the string setLangAdapter writes; null means nothing was ever stored.
        return activity.getSharedPreferences(KeypadGreenUtils.THEME_PREFS, 0).getString("langueges", null);
    }

    @Test
    public void defaultsAreSeededOnceAndATapTogglesALanguage() {
        KeypadGreenUtils.langueges.clear();
        MainActivity activity = MainActivityTest.start();
        MainActivityTest.selectTab(activity, R.id.tabMain, 1);
        // Going to Themes and back to Language builds a new page, which must not seed the defaults
        // a second time.
        MainActivityTest.selectTab(activity, R.id.tabMain, 0);
        MainActivityTest.selectTab(activity, R.id.tabMain, 1);
        assertEquals(52, ((ListView) activity.findViewById(R.id.listlang)).getCount());
        MainActivityTest.recreateView(activity);
        assertEquals(52, ((ListView) activity.findViewById(R.id.listlang)).getCount());
        // Exactly three entries show that neither the second visit nor the view rebuild added the
        // defaults again.
        assertEquals(Arrays.asList("English.0", "English(AZERTY).1", "English(QWERTZ).2"), KeypadGreenUtils.langueges);
        assertEquals("English.0,English(AZERTY).1,English(QWERTZ).2", stored(activity));
        assertTrue(row(activity, 2).isChecked());

        assertEquals("Arabic", row(activity, 3).getText().toString());
        assertFalse(row(activity, 3).isChecked());
        row(activity, 3).performClick();
        MainActivityTest.idle();
        assertTrue(row(activity, 3).isChecked());
        assertTrue(KeypadGreenUtils.langueges.contains("Arabic.3"));
        // A newly enabled language is appended after the defaults, joined by ",".
        assertTrue(stored(activity).endsWith(",Arabic.3"));

        row(activity, 3).performClick();
        MainActivityTest.idle();
        assertFalse(row(activity, 3).isChecked());
        // The stored string is back to the three defaults, so the second tap removed the entry
        // rather than adding a duplicate.
        assertEquals("English.0,English(AZERTY).1,English(QWERTZ).2", stored(activity));
    }
}
