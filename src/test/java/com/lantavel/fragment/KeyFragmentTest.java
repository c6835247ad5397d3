/*
 * Robolectric test of the Keys page under the Themes tab host. It checks the grid's size and
 * column count, that no cell is framed while nothing is saved, that a saved drawable id frames its
 * cell once the grid is opened again, and that a tap both saves the new id and moves the frame.
 */
package com.lantavel.fragment;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.activity.MainActivity;
import com.touchPal.keyboardtheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Keys page: 30 key backgrounds, the saved one marked. */
@RunWith(RobolectricTestRunner.class)
public class KeyFragmentTest {

    static RecyclerView openKeys() {
        MainActivity activity = MainActivityTest.start();
        // Position 3 of tabHostsub is the Keys tab; the Themes page is already showing, since
        // MainActivity selects its first tab at start.
        MainActivityTest.selectTab(activity, R.id.tabHostsub, 3);
        return activity.findViewById(R.id.recycler_key_bg);
    }

    /** Position of the one marked cell among the first ten, or -1 when none is. */
    static int marked(RecyclerView grid) {
        int marked = -1;
        for (int i = 0; i < 10; i++) {
            // Only the first ten positions are checked; findViewHolderForAdapterPosition returns
            // null for cells that are not laid out.
            if (grid.findViewHolderForAdapterPosition(i).itemView.isSelected()) {
                // Fails as soon as a second framed cell turns up, so the returned position is the
                // only one.
                assertEquals(-1, marked);
                marked = i;
            }
        }
        return marked;
    }

    @Test
    public void savedKeyBackgroundIsMarkedAndATapMovesIt() {
        RecyclerView grid = openKeys();
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(-1, marked(grid));

        SharedPreferences prefs = grid.getContext().getSharedPreferences("MYPREF", 0);
        prefs.edit().putInt("item", R.drawable.default_key_03).commit();
        // A new grid is opened so that it starts from the choice saved just above.
        grid = openKeys();
        assertEquals(3, marked(grid));

        // Cell 7 holds default_key_07, so the tap should save that id and move the frame from 3 to
        // 7.
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        MainActivityTest.idle();
        assertEquals(R.drawable.default_key_07, prefs.getInt("item", 0));
        assertEquals(7, marked(grid));
    }
}
