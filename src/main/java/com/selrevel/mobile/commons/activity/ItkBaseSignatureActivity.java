/*
 * Signature pad screen that takes several signatures in a row and stores each one as a PNG image
 * in a blob row. The intent supplies the role names, the number of signatures and the ids. After
 * each kept signature the counter taken goes up, and the screen ends with RESULT_OK once taken
 * reaches count. Each kept signature is also passed to ReceiptUtils under the receipt number.
 */
package com.selrevel.mobile.commons.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.factory.BlobdataEntityFactory;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.util.ReceiptUtils;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Takes SIGNATURECOUNT signatures on screen, one per role of SIGNATUREROLE, and stores each as a
 * SIGNATURE blob of the row REFERENCEID with the receipt number RECEIPTID. Red clears the pad,
 * Yellow keeps the signature and goes on to the next role.
 */
public class ItkBaseSignatureActivity extends ItkBaseButtonBarActivity {

    @Inject
    ItkSessionHelper itkSessionHelper;

    private SignatureView signatureView;
    private TextView tvRole;
    private String[] roles;
    /**
     * count defaults to 1 when the intent has no SIGNATURECOUNT; taken counts the signatures kept
     * so far, starting at 0.
     */
    private int count;
    private int taken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here rather than by a subclass, so the button bar frame wraps the pad and the
        // buttons exist for the listeners set below.
        setContentView(R.layout.activity_signature);
        signatureView = findViewById(R.id.signatureView);
        tvRole = findViewById(R.id.tvSignatureRole);
        roles = getIntent().getStringArrayExtra("SIGNATUREROLE");
        count = getIntent().getIntExtra("SIGNATURECOUNT", 1);
        showRole();

        getBtnRed().setOnClickListener(v -> signatureView.clear());
        getBtnRed().setEnabled(true);
        getBtnYellow().setOnClickListener(v -> keepSignature());
        getBtnYellow().setEnabled(true);
    }

    private void showRole() {
        // With no roles, or once taken passes the number of roles given, the label is empty; for
        // roles {Driver, Customer} and taken 1 it shows Customer.
        tvRole.setText(roles != null && taken < roles.length ? roles[taken] : "");
    }

    private void keepSignature() {
        Bitmap bitmap = signatureView.getBitmap();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Lossless PNG; the quality argument 100 has no effect on PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // -1 when the intent has no RECEIPTID; that value is still stored as the item index and
        // passed to ReceiptUtils.
        int receiptId = getIntent().getIntExtra("RECEIPTID", -1);
        BlobdataEntity signature = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.SIGNATURE.name(),
                getIntent().getLongExtra("REFERENCEID", 1L));
        signature.setBase64data(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        signature.setItemindex(receiptId);
        // The role shown on screen becomes the blob's file name, so an empty role label gives an
        // empty name.
        signature.setFilename(tvRole.getText().toString());
        itkSessionHelper.saveBlobData(signature);
        ReceiptUtils.putReceiptBitmap(receiptId, bitmap);
        taken++;
        // Example with count 2: the first Yellow press saves and clears the pad for the second
        // role, and the second press saves and finishes.
        if (taken >= count) {
            setResult(RESULT_OK);
            finish();
        } else {
            signatureView.clear();
            showRole();
        }
    }

    /**
     * A pad to sign on with a finger.
     */
    public static class SignatureView extends View {

        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down event starts a new stroke at the touch point; every other action, up
            // included, draws a line to it, so separate strokes do not join.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            // Redraws after each point; returning true keeps the rest of the gesture coming to
            // this view.
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap getBitmap() {
            // At least 1 by 1 because createBitmap rejects a zero size, as the view has before
            // layout; draw paints the white background and the strokes into it.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
