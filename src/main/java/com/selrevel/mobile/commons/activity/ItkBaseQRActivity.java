/*
 * Base screen that shows a QR code with a description. onCreate injects members, sets the shared
 * QR layout and looks up its text and image views, and leaves the drawing to the subclass's
 * showQRCode.
 */
package com.selrevel.mobile.commons.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.logging.ItkLogger;

import dagger.android.AndroidInjection;

/**
 * Screen that shows a QR code with a description; the subclass draws it in showQRCode.
 */
public abstract class ItkBaseQRActivity extends AppCompatActivity {

    protected ItkLogger logger = ItkLogger.getInstance();

    protected TextView tvQR_Description;

    protected ImageView ivQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as in the button bar screen, so injected fields
        // are ready when the subclass continues.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        tvQR_Description = findViewById(R.id.tvQR_Description);
        ivQRCode = findViewById(R.id.ivQRCode);
    }

    /**
     * Nothing here calls it; it depends on onCreate having set both views.
     */
    protected abstract void showQRCode();
}
