/*
 * An empty Activity subclass that adds nothing to Activity.
 */
package com.welnetix.pianokk6.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
