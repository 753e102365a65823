/*
 * Base screen that wraps a subclass layout in a shared frame holding four coloured buttons and a
 * spinner, and gives tasks spinner and error dialog helpers. onCreate injects members before
 * calling super, so injected fields are set by the time the subclass's onCreate goes on. The
 * button and spinner fields are looked up in setContentView and stay null until it runs, so the
 * getters and spinner calls depend on it. Button labels come from string resources named after the
 * subclass's layout.
 */
package com.selrevel.mobile.commons.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.activity.contract.ClickSwipeActionExecutable;
import com.selrevel.mobile.commons.activity.contract.SpinningWheelDisplayable;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.enumeration.ClickSwipeAction;
import com.selrevel.mobile.commons.layout.ItkIconicsButton;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;
import com.selrevel.mobile.commons.util.AndroidUtils;

import dagger.android.AndroidInjection;

/**
 * Screen with a bar of four coloured buttons below its layout and a spinner above it. Its
 * members are injected before the subclass's onCreate goes on. The buttons start disabled; each
 * screen gives them their actions.
 */
public class ItkBaseButtonBarActivity extends AppCompatActivity implements ClickSwipeActionExecutable, SpinningWheelDisplayable, ItkTaskListener {

    protected ItkLogger logger = ItkLogger.getInstance();

    private ItkIconicsButton btnRed;
    private ItkIconicsButton btnBlue;
    private ItkIconicsButton btnGreen;
    private ItkIconicsButton btnYellow;
    private View spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already in place for the
        // framework's and the subclass's later onCreate steps.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts the screen's layout above the button bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The frame layout is always the one set. The requested layout is inflated into its
        // itk_content container with attach true, so findViewById finds ids from both layouts.
        super.setContentView(R.layout.activity_button_bar);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.itk_content), true);
        btnRed = findViewById(R.id.btnRed);
        btnBlue = findViewById(R.id.btnBlue);
        btnGreen = findViewById(R.id.btnGreen);
        btnYellow = findViewById(R.id.btnYellow);
        spinner = findViewById(R.id.itk_spinner);
        // Needs the four buttons found above, since it sets their text.
        setBarWords(layoutResID);
    }

    /**
     * Each button says what it does on this screen: the string named after the screen's layout and
     * the button's colour (activity_main_red), where the resources hold one.
     */
    private void setBarWords(int layoutResID) {
        // Example: a layoutResID whose entry name is activity_main gives the string names
        // activity_main_red, activity_main_blue, activity_main_green and activity_main_yellow.
        String layout = getResources().getResourceEntryName(layoutResID);
        String[] colours = {"red", "blue", "green", "yellow"};
        ItkIconicsButton[] buttons = {btnRed, btnBlue, btnGreen, btnYellow};
        for (int i = 0; i < buttons.length; i++) {
            // The lookup is done at runtime by name in this app's package; for i = 2 it searches
            // for a string named after the layout plus _green.
            int word = getResources().getIdentifier(layout + "_" + colours[i], "string", getPackageName());
            // getIdentifier returns 0 when no string has that name; the button then keeps whatever
            // text the frame layout gives it.
            if (word != 0) {
                buttons[i].setText(word);
            }
        }
    }

    public ItkIconicsButton getBtnRed() {
        return btnRed;
    }

    public ItkIconicsButton getBtnBlue() {
        return btnBlue;
    }

    public ItkIconicsButton getBtnGreen() {
        return btnGreen;
    }

    public ItkIconicsButton getBtnYellow() {
        return btnYellow;
    }

    /**
     * A touch outside a text field closes the soft keyboard.
     */
    protected void setupUI(View view) {
        // Text fields get no listener, so touching one still brings up the keyboard; every other
        // view, view groups included, hides it on touch.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // Returning false leaves the touch unconsumed, so the view's own click and scroll
                // handling still runs.
                return false;
            });
        }
        // Recurses into every child, so one call on the root view covers the whole tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public void showSpinningWheel() {
        // Posted to the UI thread so a task may call it from a background thread; spinner is only
        // set once setContentView has run.
        runOnUiThread(() -> spinner.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideSpinningWheel() {
        runOnUiThread(() -> spinner.setVisibility(View.GONE));
    }

    @Override
    public void showErrorMessage(DefaultResponse response, DialogInterface.OnClickListener[] listeners) {
        // A response without a title falls back to the generic error title; the message is shown
        // as given.
        String title = response.getTitle() != null ? response.getTitle() : getString(R.string.error_dialog_title);
        showDialog(title, response.getMessage(), listeners);
    }

    @Override
    public void showErrorMessage(int messageResId, DialogInterface.OnClickListener[] listeners) {
        showDialog(getString(R.string.error_dialog_title), getString(messageResId), listeners);
    }

    private void showDialog(String title, String message, DialogInterface.OnClickListener[] listeners) {
        // Only the first listener is used, for the dialog's button; an empty array gets a
        // do-nothing listener instead, and the array itself must not be null.
        AndroidUtils.showAlertDialog(this, title, message,
                listeners.length > 0 ? listeners[0] : AndroidUtils.createEmptyDialogOnClickListener(), null);
    }

    /**
     * Rows of this screen have no actions; screens with actions override it.
     */
    @Override
    public void executeClickSwipeAction(ClickSwipeAction action, int position) {
    }
}
