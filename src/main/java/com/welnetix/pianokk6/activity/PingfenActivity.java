/*
 * Has no screen of its own: on create it sends a view intent for the market page, then finishes
 * whether or not that worked.
 */
package com.welnetix.pianokk6.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/** Opens this app's page in the app market to rate it. */
public class PingfenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.w("PingfenActivity", "no app market", e);
        }
        // Reached on both paths, so this activity never stays on screen.
        finish();
    }
}
