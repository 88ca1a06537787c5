package com.allarel.haiertvremote;

import android.app.Activity;
import android.os.Bundle;

/** Tells the user that the phone has no IR blaster. */
public class NoIrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_ir);
    }
}
