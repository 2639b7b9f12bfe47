package com.telretix.app.mocktest.util;

/**
 * The checkout dialog lies outside this code; SubscriptionActivity only declares a field of it.
 */
public class ProceedToCheckoutDialog {
}
