/*
 * Adapts a list of language names to CheckedTextView rows, reading each row's checked state from
 * the static KeypadGreenUtils.langueges on every getView. A tap edits that shared list, stores it
 * through setLangAdapter and refreshes, so the rows are rebuilt from the list. The adapter keeps
 * no selection state of its own.
 */
package com.lantavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lantavel.utils.KeypadGreenUtils;
import com.touchPal.keyboardtheme.R;

import java.util.ArrayList;

/**
 * Language rows, checked when KeypadGreenUtils.langueges holds name + "." + position. Tapping a
 * row turns that entry on or off and stores the list.
 */
public class LangsAdapterGreen extends BaseAdapter {

    Context context;
    ArrayList<String> langs;

    public LangsAdapterGreen(Context context, ArrayList<String> langs) {
        this.context = context;
        this.langs = langs;
    }

    @Override
    public int getCount() {
        return langs.size();
    }

    @Override
    public Object getItem(int position) {
        return langs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; either way item_lang's root must be a
        // CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_lang, parent, false));
        // The position suffix is part of the key: "Arabic" at position 3 is "Arabic.3", and the
        // same name at another position would be a separate entry.
        String entry = langs.get(position) + "." + position;
        row.setText(langs.get(position));
        row.setChecked(KeypadGreenUtils.langueges.contains(entry));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove returns true when the entry was present, so one tap removes it; when it
                // was absent the entry is appended at the end of the list.
                if (!KeypadGreenUtils.langueges.remove(entry)) {
                    KeypadGreenUtils.langueges.add(entry);
                }
                // Stored before the refresh, so the saved string matches what the rows then show.
                KeypadGreenUtils.setLangAdapter(context);
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
