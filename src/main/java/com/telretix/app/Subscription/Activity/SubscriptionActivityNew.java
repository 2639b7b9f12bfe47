package com.telretix.app.Subscription.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of the newer subscriptions screen, opened after a payment lies outside this code; this is the smallest activity that opens in its
 * place.
 */
public class SubscriptionActivityNew extends AppCompatActivity {
}
