/*
 * Common parent of the app's screens; it adds nothing to Activity.
 */
package com.lanbevo.patient.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
