package com.payment;

/**
 * Stand-in for the payment service that takes the money of a checkout; billing is not rebuilt
 * here. Every payment answers unpaid, unless a test's own call to setPaid says otherwise.
 */
public final class PaymentService {
    private static boolean paid;

    private PaymentService() {
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean pay(String transactionId) {
        return paid;
    }
}
