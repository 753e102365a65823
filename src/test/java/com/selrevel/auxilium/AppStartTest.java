/*
 * Robolectric tests that drive the real activities against a BackendStandIn started before each
 * test and stopped after it, and read the server's rows through backend.rows to check what reached
 * it. Each test builds its screen with Robolectric.buildActivity; the ones that need a tour call
 * TestSupport.login first. tourManager is the instance the app itself gets injected, so the
 * database the screens write is the one these asserts read. Background work finishes either
 * through TestSupport.waitFor or by idling the main looper after AsyncTasks were made to run
 * inline.
 */
package com.selrevel.auxilium;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static com.selrevel.auxilium.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a driver starts and uses it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Set in startBackend before every test and stopped in stopBackend after it; teamRow reads and
     * edits its rows.
     */
    private BackendStandIn backend;
    /**
     * The first test checks with assertSame that MainActivity gets this very instance, so reads
     * through it see what the screens stored.
     */
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(BackendStandIn.PORT);
    }

    @After
    public void stopBackend() {
        // @After runs after a failing test too, so the server is stopped before the next test
        // starts one on the same port.
        backend.stop();
    }

    @Test
    public void splashOpensTheInjectedStartScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so waitFor can poll it;
        // getNextStartedActivity below then takes it off.
        TestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built with the splash's own intent, so whatever the splash put into it reaches
        // MainActivity as in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertSame(tourManager, main.mTourManager);
        assertNotNull(main.postLoginTaskProvider);
        // A fresh start shows the login panel, with the blue button off while no one is logged in.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLogin).getVisibility());
        assertFalse(main.getBtnBlue().isEnabled());
    }

    @Test
    public void barcodeConfirmedInTheFieldIsScanned() {
        // Login stores the tour and its containers, so barcode 100001 below has a stored container
        // that getSingleEntity can find.
        TestSupport.login();
        TourAcceptLoadActivity load = Robolectric.buildActivity(TourAcceptLoadActivity.class).setup().get();
        EditText barcode = load.findViewById(R.id.etBarcode);

        barcode.setText("100001");
        // IME_ACTION_DONE on the field is how a typed barcode is confirmed, with no scanner
        // involved.
        barcode.onEditorAction(EditorInfo.IME_ACTION_DONE);

        ContainerListEntity container = tourManager.getSingleEntity(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Barcode.eq("100001"));
        assertEquals(Integer.valueOf(ContainerState.CONTAINER_READY.value()), container.getState());
        // After this one scan the counter reads "1/3".
        assertEquals("1/3", ((TextView) load.findViewById(R.id.unconfirmed_load_count)).getText().toString());
        // the bar says what its buttons do here, and the screen has its own title
        assertEquals("Refuse", load.getBtnRed().getText().toString());
        assertEquals("", load.getBtnYellow().getText().toString());
        assertEquals("Accept load", ((Toolbar) load.findViewById(R.id.toolbarAcceptLoadActivity)).getTitle().toString());
        // The field is emptied after the scan, ready for the next barcode.
        assertEquals("", barcode.getText().toString());
    }

    @Test
    public void lockScreenEndsWhenTheServerClearsTheLock() {
        TestSupport.login();
        // AsyncTasks now run at once on the calling thread, so idling the main looper is enough to
        // finish the lock screen's server work.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        // Lockmode 1 is stored locally before the lock screen opens; the assert below finds it in
        // the server's team row.
        tour.setLockmode(1);
        tourManager.persistEntity(tour);

        ActivityController<LockAppActivity> controller = Robolectric.buildActivity(LockAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LockAppActivity lock = controller.get();
        // the lock went to the server, which still holds it
        assertEquals(1, teamRow().path("LOCKMODE").asInt());
        assertFalse(lock.isFinishing());
        assertFalse(lock.getBtnRed().isEnabled());

        ((ObjectNode) teamRow()).put("LOCKMODE", 0).put("SERVERVERSION", teamRow().path("SERVERVERSION").asInt() + 1);
        // The statement just above sets LOCKMODE 0 on the server's row and raises its
        // SERVERVERSION by one, say from 4 to 5; after Yellow's click and an idle, the screen
        // finishes and lockmode 0 is stored locally.
        assertTrue(lock.getBtnYellow().isEnabled());
        lock.getBtnYellow().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(lock.isFinishing());
        assertEquals(Integer.valueOf(0), tourManager.getTourinstanceEntity().getLockmode());
    }

    /**
     * The team's tour row, the first TOURINSTANCE row; the test casts it to ObjectNode and edits
     * it in place to change what the server holds.
     */
    private JsonNode teamRow() {
        return backend.rows("TOURINSTANCE").get(0);
    }
}
