package com.lantavel.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The DIY keyboard theme editor, started from the Themes page's btn_diy.
 */
public class DiyCustomActivity extends AppCompatActivity {
}
