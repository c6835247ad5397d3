/*
 * Hosts the theme screen: a TabLayout bound to a ViewPager of four pages (themes, backgrounds,
 * animated and keys), plus a DIY button and a test button. The interstitial helper is asked to
 * load when the view is created and to display when DIY is tapped. DiyCustomActivity is launched
 * from the ad callback with request code 7. The test button opens a dialog with a text field and
 * raises the soft keyboard on it, so the current keyboard can be tried.
 */
package com.lantavel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantavel.activity.AdmobInterstitial;
import com.lantavel.activity.DiyCustomActivity;
import com.lantavel.themeview.ThemeFragment;
import com.touchPal.keyboardtheme.R;

public class MainThemeFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapterSub viewPagerAdapter;
    ImageView btn_diy,btn_test;
    Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.maintheme_fragment, null);
        // The load is requested here, before any click, so it is already under way when the DIY
        // button calls displayAdmobInterstitial.
        AdmobInterstitial.getInstance().loadAdmobIntertialads(getActivity());

        tabLayout = v.findViewById(R.id.tabHostsub);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = v.findViewById(R.id.viewPagersub);
        // Pages are held by this fragment's child manager, so they go and come back with its view.
        viewPagerAdapter = new ViewPagerAdapterSub(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        // Must follow setAdapter: setupWithViewPager builds the tabs from the adapter's getCount
        // and getPageTitle, which gives four tabs.
        tabLayout.setupWithViewPager(viewPager);


        btn_diy = v.findViewById(R.id.btn_diy);
        btn_diy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobInterstitial.getInstance().displayAdmobInterstitial(getContext(), new AdmobInterstitial.AdmobCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(getContext(), DiyCustomActivity.class);
                        // Passes NotificationFlg as false; request code 7 identifies this launch
                        // when the result comes back to onActivityResult.
                        intent.putExtra("NotificationFlg",false);
                        startActivityForResult(intent, 7);
                    }
                });
            }
        });

        btn_test = v.findViewById(R.id.btn_test);
        btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestDialog();
            }
        });
        return v;
    }

    /**
     * Builds a fresh Dialog on every tap and stores it in the dialog field, which the close icon's
     * listener dismisses.
     */
    public void TestDialog(){
        dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView; Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.test_dialog);

        ImageView img_closedialog = dialog.findViewById(R.id.img_closedialog);
        EditText edtkeyboardtest = dialog.findViewById(R.id.edtkeyboardtest);
        edtkeyboardtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSoftKeyboard(edtkeyboardtest);
            }
        });

        img_closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Open the keyboard shortly after the dialog appears
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard(edtkeyboardtest);
            }
        }, 200);

        // The delayed runnable is posted before show, but its 200 ms delay lets the dialog appear
        // first, so focus lands on a field that is already on screen.
        dialog.show();

    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // showSoftInput acts on the focused view, so focus is requested first; SHOW_IMPLICIT marks
        // the request as implicit rather than explicitly asked for by the user.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Maps positions 0 to 3 to page fragments and tab titles; getItem creates a new fragment each
     * time the pager asks for one.
     */
    private class ViewPagerAdapterSub extends FragmentStatePagerAdapter {

        public ViewPagerAdapterSub(FragmentManager fm) {

            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {

            if (position == 0)
                return "Themes";
            else if (position == 1)
                return "Background";
            else if (position == 2)
                return "Animated";
            else if (position == 3)
                return "Keys";

            // Reached only for positions outside 0 to 3, which the pager does not request because
            // getCount returns 4.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ThemeFragment();
                case 1:
                    return new BackgroundFragment();
                case 2:
                    return new AnimatedFragment();
                case 3:
                    return new KeyFragment();
            }
            return null;
        }

        @Override
        public int getCount() {

            return 4;

        }
    }
}
