/*
 * Shows the activity_paly layout and nothing more; it holds no state and handles no input.
 */
package com.welnetix.pianokk6.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.welnetix.pianokk6.R;

public class playActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paly);
    }
}
