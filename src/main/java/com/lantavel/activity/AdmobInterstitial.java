package com.lantavel.activity;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps one loaded interstitial. displayAdmobInterstitial shows it and calls back once it is
 * dismissed, or at once when none is loaded.
 */
public class AdmobInterstitial {

    /** The ad SDK's sample interstitial unit. */
    static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static AdmobInterstitial instance;
    private InterstitialAd interstitialAd;

    public interface AdmobCallback {
        void callbackCall();
    }

    public static AdmobInterstitial getInstance() {
        if (instance == null)
            instance = new AdmobInterstitial();
        return instance;
    }

    public void loadAdmobIntertialads(Activity activity) {
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Replaces any ad kept before, so only the last one loaded is shown.
                interstitialAd = ad;
            }
        });
    }

    public void displayAdmobInterstitial(Context context, AdmobCallback callback) {
        // With no ad kept, the callback runs at once and the caller's next step never waits.
        if (interstitialAd == null) {
            callback.callbackCall();
            return;
        }
        // The kept ad is shown once; the next one is loaded after this one is dismissed.
        InterstitialAd ad = interstitialAd;
        // Cleared before show, so a second call made before dismissal calls back at once instead
        // of showing this ad again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.callbackCall();
                // The context is cast to Activity here and at show, so any other context throws
                // ClassCastException.
                loadAdmobIntertialads((Activity) context);
            }
        });
        ad.show((Activity) context);
    }
}
