package com.lantavel.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The keyboard's shared language state and the name of its preferences file.
 */
public class KeypadGreenUtils {

    /** Name of the keyboard's preferences file. */
    public static final String THEME_PREFS = "THEME_PREFS";

    /**
     * The enabled languages, each name + "." + its position in LanguageFragment's list, for
     * example "English(AZERTY).1".
     */
    public static ArrayList<String> langueges = new ArrayList<>();

    /**
     * Stores the enabled languages, joined by ",", as "langueges" in the THEME_PREFS preferences,
     * where the keyboard's settings live.
     */
    public static void setLangAdapter(Context context) {
        // Entries are joined in list order, for example "English.0,English(AZERTY).1". apply
        // writes in the background, but later reads in this process see it at once.
        context.getSharedPreferences(THEME_PREFS, Context.MODE_PRIVATE).edit()
                .putString("langueges", TextUtils.join(",", langueges)).apply();
    }
}
