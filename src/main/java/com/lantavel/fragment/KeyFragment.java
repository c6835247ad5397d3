/*
 * Shows a five-column grid of key background images plus an ad banner. onCreateView builds a fixed
 * list of thirty image entries, reads the saved choice from the "MYPREF" preferences, and flags
 * the entry whose drawable id equals that saved value. Only after that does it hand the list to
 * KeyBgAdapter, so the adapter receives the selection already marked. The list is rebuilt from
 * scratch each time the view is created.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lantavel.adapter.KeyBgAdapter;
import com.lantavel.model.ImageSetmodel;
import com.touchPal.keyboardtheme.R;

import java.util.ArrayList;

public class KeyFragment extends Fragment {

    RecyclerView recycler_key_bg;
    /**
     * Thirty entries in display order: one no-key image, nine default_key drawables, then twenty
     * custom_key drawables. The same list object is passed to the adapter.
     */
    ArrayList<ImageSetmodel> list_key_bg;
    KeyBgAdapter keyBgAdapter;
    SharedPreferences prefsitem;
    /**
     * Saved drawable resource id read from key "item"; it is compared directly against each
     * entry's image id.
     */
    int nameitem;
    private AdView mAdView;
    public static boolean isCheckkey = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the root of key_fragment are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.key_fragment, null);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        list_key_bg = new ArrayList<>();
        list_key_bg.clear();
        // Every entry starts unselected; the loop below sets the one flag that matches the stored
        // choice.
        ImageSetmodel imageSetmodel1 = new ImageSetmodel(R.drawable.img_nokey, false);
        list_key_bg.add(imageSetmodel1);
        ImageSetmodel imageSetmodel2 = new ImageSetmodel(R.drawable.default_key_01, false);
        list_key_bg.add(imageSetmodel2);
        ImageSetmodel imageSetmodel3 = new ImageSetmodel(R.drawable.default_key_02, false);
        list_key_bg.add(imageSetmodel3);
        ImageSetmodel imageSetmodel4 = new ImageSetmodel(R.drawable.default_key_03, false);
        list_key_bg.add(imageSetmodel4);
        ImageSetmodel imageSetmodel5 = new ImageSetmodel(R.drawable.default_key_04, false);
        list_key_bg.add(imageSetmodel5);
        ImageSetmodel imageSetmodel6 = new ImageSetmodel(R.drawable.default_key_05, false);
        list_key_bg.add(imageSetmodel6);
        ImageSetmodel imageSetmodel7 = new ImageSetmodel(R.drawable.default_key_06, false);
        list_key_bg.add(imageSetmodel7);
        ImageSetmodel imageSetmodel8 = new ImageSetmodel(R.drawable.default_key_07, false);
        list_key_bg.add(imageSetmodel8);
        ImageSetmodel imageSetmodel9 = new ImageSetmodel(R.drawable.default_key_08, false);
        list_key_bg.add(imageSetmodel9);
        ImageSetmodel imageSetmodel10 = new ImageSetmodel(R.drawable.default_key_09, false);
        list_key_bg.add(imageSetmodel10);
        ImageSetmodel imageSetmodel11 = new ImageSetmodel(R.drawable.custom_key_01, false);
        list_key_bg.add(imageSetmodel11);
        ImageSetmodel imageSetmodel12 = new ImageSetmodel(R.drawable.custom_key_02, false);
        list_key_bg.add(imageSetmodel12);
        ImageSetmodel imageSetmodel13 = new ImageSetmodel(R.drawable.custom_key_03, false);
        list_key_bg.add(imageSetmodel13);
        ImageSetmodel imageSetmodel14 = new ImageSetmodel(R.drawable.custom_key_04, false);
        list_key_bg.add(imageSetmodel14);
        ImageSetmodel imageSetmodel15 = new ImageSetmodel(R.drawable.custom_key_05, false);
        list_key_bg.add(imageSetmodel15);
        ImageSetmodel imageSetmodel16 = new ImageSetmodel(R.drawable.custom_key_06, false);
        list_key_bg.add(imageSetmodel16);
        ImageSetmodel imageSetmodel17 = new ImageSetmodel(R.drawable.custom_key_07, false);
        list_key_bg.add(imageSetmodel17);
        ImageSetmodel imageSetmodel18 = new ImageSetmodel(R.drawable.custom_key_08, false);
        list_key_bg.add(imageSetmodel18);
        ImageSetmodel imageSetmodel19 = new ImageSetmodel(R.drawable.custom_key_09, false);
        list_key_bg.add(imageSetmodel19);
        ImageSetmodel imageSetmodel20 = new ImageSetmodel(R.drawable.custom_key_010, false);
        list_key_bg.add(imageSetmodel20);
        ImageSetmodel imageSetmodel21 = new ImageSetmodel(R.drawable.custom_key_011, false);
        list_key_bg.add(imageSetmodel21);
        ImageSetmodel imageSetmodel22 = new ImageSetmodel(R.drawable.custom_key_012, false);
        list_key_bg.add(imageSetmodel22);
        ImageSetmodel imageSetmodel23 = new ImageSetmodel(R.drawable.custom_key_013, false);
        list_key_bg.add(imageSetmodel23);
        ImageSetmodel imageSetmodel24 = new ImageSetmodel(R.drawable.custom_key_014, false);
        list_key_bg.add(imageSetmodel24);
        ImageSetmodel imageSetmodel25 = new ImageSetmodel(R.drawable.custom_key_015, false);
        list_key_bg.add(imageSetmodel25);
        ImageSetmodel imageSetmodel26 = new ImageSetmodel(R.drawable.custom_key_016, false);
        list_key_bg.add(imageSetmodel26);
        ImageSetmodel imageSetmodel27 = new ImageSetmodel(R.drawable.custom_key_017, false);
        list_key_bg.add(imageSetmodel27);
        ImageSetmodel imageSetmodel28 = new ImageSetmodel(R.drawable.custom_key_018, false);
        list_key_bg.add(imageSetmodel28);
        ImageSetmodel imageSetmodel29 = new ImageSetmodel(R.drawable.custom_key_019, false);
        list_key_bg.add(imageSetmodel29);
        ImageSetmodel imageSetmodel30 = new ImageSetmodel(R.drawable.custom_key_020, false);
        list_key_bg.add(imageSetmodel30);

        // The value under "item" is matched by equality against the drawable ids in the list, so
        // it selects an entry only if it was stored as one of those ids.
        prefsitem = getContext().getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is saved; Android resource ids are never 0, so in that case
        // no entry matches and every flag ends false.
        nameitem = prefsitem.getInt("item", 0);
        // Mark the saved key background as selected
        for (int i = 0; i < list_key_bg.size(); i++) {
            // Equality on resource ids: if the saved value were custom_key_03's id, the thirteenth
            // entry (index 12) gets true and the other 29 get false. All thirty drawables are
            // distinct, so at most one entry matches.
            if (list_key_bg.get(i).getImage() == nameitem) {
                list_key_bg.get(i).setSelect( true);
            } else {
                // Clears every non-matching entry explicitly, so the result does not depend on the
                // flag each entry was built with.
                list_key_bg.get(i).setSelect( false);

            }
        }

        recycler_key_bg = view.findViewById(R.id.recycler_key_bg);
        // The adapter gets the same list instance, so the selection flags set above are what it
        // sees on its first bind.
        keyBgAdapter = new KeyBgAdapter(list_key_bg, getContext());
        // Five columns: the thirty entries fill six full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recycler_key_bg.setLayoutManager(gridLayoutManager);
        recycler_key_bg.setItemAnimator(new DefaultItemAnimator());
        recycler_key_bg.setAdapter(keyBgAdapter);

        return view;
    }
}
