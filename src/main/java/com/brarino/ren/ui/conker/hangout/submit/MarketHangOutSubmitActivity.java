/*
 * Sets the activity_market_hang_out_submit layout on creation, with no routing, view binding or
 * behaviour of its own.
 */
package com.brarino.ren.ui.conker.hangout.submit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarino.ren.R;

public class MarketHangOutSubmitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_hang_out_submit);
    }
}
