package com.telretix.app.mocktest.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of a live mock-test package's details lies outside this code; this is the smallest activity that opens in its
 * place.
 */
public class LiveMockPackageDetailActivity extends AppCompatActivity {
}
