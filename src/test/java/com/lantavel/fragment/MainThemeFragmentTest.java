/*
 * Robolectric tests of two buttons on the Themes page, which start leaves showing as the first
 * tab. One checks that tapping btn_diy starts DiyCustomActivity. The other opens the keyboard test
 * dialog and follows the soft keyboard through the shadow of the input method manager, from the
 * dialog opening to its close image.
 */
package com.lantavel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lantavel.activity.DiyCustomActivity;
import com.lantavel.activity.MainActivity;
import com.touchPal.keyboardtheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The Themes page's DIY button and keyboard test dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainThemeFragmentTest {

    @Test
    public void diyStartsTheEditorOnceTheInterstitialIsDismissed() {
        MainActivity activity = MainActivityTest.start();
        activity.findViewById(R.id.btn_diy).performClick();
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // on the next line.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiyCustomActivity.class.getName(), started.getComponent().getClassName());
        // Read with a default of true, so the check fails if the extra is missing as well as if it
        // is true.
        assertFalse(started.getBooleanExtra("NotificationFlg", true));
    }

    @Test
    public void testDialogKeepsTheKeyboardUpUntilClosed() {
        MainActivity activity = MainActivityTest.start();
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.findViewById(R.id.btn_test).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edtkeyboardtest);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The keyboard is still down before the looper advances, so whatever raises it runs later.
        assertFalse(keyboard.isSoftInputVisible());

        // Advances the main looper's clock by 200 ms, running any task posted with a delay up to
        // then.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(field.hasFocus());
        assertTrue(keyboard.isSoftInputVisible());
        // Tapping the field must not hide the keyboard again.
        field.performClick();
        assertTrue(keyboard.isSoftInputVisible());

        // The close image dismisses the dialog.
        dialog.findViewById(R.id.img_closedialog).performClick();
        assertFalse(dialog.isShowing());
    }
}
