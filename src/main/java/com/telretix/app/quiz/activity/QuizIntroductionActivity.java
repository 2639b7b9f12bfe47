package com.telretix.app.quiz.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of a quiz's introduction lies outside this code; this is the smallest activity that opens in its
 * place.
 */
public class QuizIntroductionActivity extends AppCompatActivity {
}
