/*
 * Inflates activity_simple_edit and exposes its edit field to subclasses as etSimpleEdit, which is
 * set only once onCreate has run.
 */
package com.selrevel.mobile.commons.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.logging.ItkLogger;

import dagger.android.AndroidInjection;

/**
 * Screen of one multi-line text field that the subclass fills.
 */
public class SimpleEditActivity extends AppCompatActivity {

    protected ItkLogger logger = ItkLogger.getInstance();

    protected EditText etSimpleEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as dagger-android expects, so injected members
        // are ready before any restored fragment is attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_edit);
        etSimpleEdit = findViewById(R.id.etSimpleEdit);
    }
}
