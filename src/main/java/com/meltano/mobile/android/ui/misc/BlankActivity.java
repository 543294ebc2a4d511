/*
 * Shows an activity whose only content is the activity_blank layout, set in onCreate after the
 * superclass setup runs.
 */
package com.meltano.mobile.android.ui.misc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meltano.bfit.R;

public class BlankActivity extends AppCompatActivity
{
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_blank );
    }
}
