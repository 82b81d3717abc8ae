package com.melritix.hybird.activity;

import android.app.Activity;

/**
 * Main screen of the legacy hybrid shell (opened by Act000_welcome, which the manifest does not
 * name). Kept so that the shell compiles; it has no content of its own.
 */
public class NewMainActivity extends Activity {
}
