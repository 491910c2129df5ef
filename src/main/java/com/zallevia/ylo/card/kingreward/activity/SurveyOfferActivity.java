/*
 * Empty activity that the test expects to open after the survey offer's ad.
 */
package com.zallevia.ylo.card.kingreward.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SurveyOfferActivity extends AppCompatActivity {
}
