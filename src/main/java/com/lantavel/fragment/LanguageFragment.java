/*
 * Lists keyboard language names in a ListView, with an ad banner. On each view creation it first
 * checks the static KeypadGreenUtils.langueges list. If that list is empty, it seeds it with three
 * English layouts and calls KeypadGreenUtils.setLangAdapter with the activity. It then rebuilds
 * the local name list and gives it to a new LangsAdapterGreen.
 */
package com.lantavel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lantavel.adapter.LangsAdapterGreen;
import com.lantavel.utils.KeypadGreenUtils;
import com.touchPal.keyboardtheme.R;

import java.util.ArrayList;

public class LanguageFragment extends Fragment {
    /**
     * Instance list of display names, filled only by addLanguages; it holds 52 names once that has
     * run.
     */
    ArrayList<String> langs = new ArrayList<String>();
    ListView langlist;
    private AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.language_fragment, null);
        // langueges is static, so the three defaults are added only while it is empty. A later
        // view creation, or another instance of this fragment, finds it non-empty and skips the
        // block.
        if (KeypadGreenUtils.langueges.size() <= 0){

            // Each seeded entry is a name, a dot and a number. The number equals that name's index
            // in langs: English 0, English(AZERTY) 1, English(QWERTZ) 2.
            KeypadGreenUtils.langueges.add("English.0");
            KeypadGreenUtils.langueges.add("English(AZERTY).1");
            KeypadGreenUtils.langueges.add("English(QWERTZ).2");
            // Called only after the three entries are in place, so it receives the seeded list.
            KeypadGreenUtils.setLangAdapter(getActivity());

        }
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        langlist = v.findViewById(R.id.listlang);
        // Must run before the adapter is built, because the adapter is handed the langs list as
        // filled here.
        addLanguages();
        langlist.setAdapter(new LangsAdapterGreen(getContext(), langs));

        return v;
    }

    /**
     * Fills langs afresh, so a recreated view lists each language once. The first three names
     * match the seeded defaults.
     */
    public void addLanguages(){
        langs.clear();
        langs.add("English");
        langs.add("English(AZERTY)");
        langs.add("English(QWERTZ)");
        langs.add("Arabic");
        langs.add("Bulgarian");
        langs.add("Catalan");
        langs.add("Croatian");
        langs.add("Czech");
        langs.add("Danish");
        langs.add("Dutch");
        langs.add("Dutch(Belgi\u00eb)");
        langs.add("French");
        langs.add("Finnish");
        langs.add("Georgian");
        langs.add("German");
        langs.add("Greek");
        langs.add("Hebrew");
        langs.add("Hindi");
        langs.add("Hungarian");
        langs.add("Indonesian");
        langs.add("Italian");
        langs.add("Japanese");
        langs.add("Korean");
        langs.add("Korean(\uD55C\uAD6D\uC5B4)");
        langs.add("Lithuanian");
        langs.add("Malay");
        langs.add("Norwegian");
        langs.add("Persian");
        langs.add("Polish");
        langs.add("Portuguese");
        langs.add("Romanian");
        langs.add("Russian");
        langs.add("Serbian");
        langs.add("Spanish");
        langs.add("Slovak");
        langs.add("Swedish");
        langs.add("Tagalog");
        langs.add("Thai");
        langs.add("Turkish");
        langs.add("Turkish(F key)");
        langs.add("Ukrainian");
        langs.add("Urdu");
        langs.add("Vietnamese");
        langs.add("\u5009\u9821");
        langs.add("\u6ce8\u97f3");
        langs.add("\u901f\u9821");
        langs.add("Belarusian");
        langs.add("Estonian");
        langs.add("Icelandic");
        langs.add("Kirghiz");
        langs.add("Latvian");
        langs.add("Macedonain");
    }
}
