/*
 * Robolectric tests of the local database, opened through the same ApplicationModule factory
 * methods the app's dependency graph calls. Rows are written through TestSupport's tourManager and
 * read back over a second connection from reopen, so the asserts check what reached the database
 * file rather than objects still held in memory. The tests cover entity round trips through their
 * generated DAOs, ParamValueHelper's typed values and defaults, and the three levels of
 * ItkSessionHelper.resetByValue. Two DaoMaster and DaoSession pairs are in play: the commons ones,
 * imported, and the app's own, named in full where used.
 */
package com.selrevel.auxilium;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.di.module.ApplicationModule;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideDataBaseInfoFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideItkSessionHelperFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideResetAppDataFactory;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.helper.DataBaseHelper;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.DaoMaster;
import com.selrevel.mobile.commons.data.db.model.DaoSession;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static com.selrevel.auxilium.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The one database of both DAO sessions, as the app's graph opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final TourManager tourManager = TestSupport.tourManager();
    /**
     * Made by calling the module's provider directly, so reopen opens the file with the name and
     * settings the app's graph gives it.
     */
    private final DataBaseInfo info = ApplicationModule_ProvideDataBaseInfoFactory.provideDataBaseInfo(new ApplicationModule(), app());

    /** A second connection, as a new start of the app opens the database. */
    private SQLiteDatabase reopen() throws Exception {
        // createDataBase runs before getWritableDatabase, as on a new start; the last test relies
        // on this second opening to rebuild the database.
        DataBaseHelper helper = new DataBaseHelper(app(), info);
        helper.createDataBase();
        return helper.getWritableDatabase();
    }

    @Test
    public void entitiesReadBackEqualThroughTheirDaos() throws Exception {
        TourStopEntity stop = TestSupport.stop(2, "2001", 9, StopState.OPEN.value(), StopType.STOPTYPE_NORMAL.value());
        // A fixed epoch of 1700000000000 ms gives the dates a known value to compare after the
        // round trip.
        stop.setStarttime(new Date(1700000000000L));
        ServiceOrderEntity order = TestSupport.order("D-1", "2001", Direction.SUPPORT);
        ContainerListEntity container = TestSupport.container("B-1", ContainerState.CONTAINER_READY, "2001");
        container.setScandate(new Date(1700000000000L));
        tourManager.persistEntity(stop);
        tourManager.persistEntity(order);
        tourManager.persistEntity(container);

        // The app's own DaoMaster holds the stop, order and container DAOs; the imported commons
        // one holds tour, reason code and param value DAOs. Both open on the one SQLiteDatabase
        // from reopen.
        com.selrevel.auxilium.data.db.model.DaoSession session = new com.selrevel.auxilium.data.db.model.DaoMaster(reopen()).newSession();
        // Compares the getSQLData text of written and loaded entity, expecting the row persisted
        // above to come first from loadAll.
        assertEquals(stop.getSQLData(), session.getTourStopEntityDao().loadAll().get(0).getSQLData());
        assertEquals(order.getSQLData(), session.getServiceOrderEntityDao().loadAll().get(0).getSQLData());
        assertEquals(container.getSQLData(), session.getContainerListEntityDao().loadAll().get(0).getSQLData());
        // rows made here are waiting to be sent
        assertTrue(stop.getLocalversion() > stop.getServerversion());
    }

    @Test
    public void paramValueHelperKeepsValuesAndGivesDefaults() {
        ParamValueHelper helper = tourManager.getParamValueHelper();
        helper.setParamValueInt("int", 42);
        helper.setParamValueString("string", "text");
        Date date = new Date(1700000000000L);
        helper.setParamValueDate("date", date);

        // Each getter takes a default that is returned when the stored value doesn't give one of
        // the asked type.
        assertEquals(Integer.valueOf(42), helper.getParamValueInt("int", 0));
        assertEquals("text", helper.getParamValueString("string", null));
        // A date is kept as its epoch millis in text, so reading it as a string gives
        // "1700000000000".
        assertEquals(String.valueOf(date.getTime()), helper.getParamValueString("date", null));
        // No value under "missing", so the default 5 comes back.
        assertEquals(Integer.valueOf(5), helper.getParamValueInt("missing", 5));
        // "string" holds "text", which is no number, so the default 3 comes back rather than an
        // error.
        assertEquals(Integer.valueOf(3), helper.getParamValueInt("string", 3));
        // getOrSetParamValueInt returns the default 9 and stores it, which the next line reads
        // back with a default of 0.
        assertEquals(Integer.valueOf(9), helper.getOrSetParamValueInt("stored", 9));
        assertEquals(Integer.valueOf(9), helper.getParamValueInt("stored", 0));
    }

    @Test
    public void resetByValueClearsWhatResetAppDataLists() throws Exception {
        ApplicationModule module = new ApplicationModule();
        // Built with the same provider calls the graph makes, including the ResetAppData it is
        // given, so resetByValue clears what the app would.
        ItkSessionHelper sessionHelper = ApplicationModule_ProvideItkSessionHelperFactory.provideItkSessionHelper(module, app(),
                tourManager, ApplicationModule_ProvideResetAppDataFactory.provideResetAppData(module, app()));
        // The app's own preference file, named by pref_file_key, where the current stop is kept.
        SharedPreferences prefs = app().getSharedPreferences(app().getString(R.string.pref_file_key), Context.MODE_PRIVATE);
        String receiptNo = app().getString(R.string.pv_receipt_no);

        fill(prefs);
        // Level 1 removes tour and stops but keeps the reason code, drops the current-stop
        // preference and sets the receipt number param from "17" back to "0".
        sessionHelper.resetByValue(1);
        assertEquals(0, tourManager.getCount(TourinstanceEntity.class));
        assertEquals(0, tourManager.getCount(TourStopEntity.class));
        assertEquals(1, tourManager.getCount(ReasoncodeEntity.class));
        assertFalse(prefs.contains(app().getString(R.string.pref_current_tour_stop_item)));
        assertEquals("0", tourManager.getParamValueHelper().getParamValueString(receiptNo, null));

        fill(prefs);
        // Level 2 goes further and also empties the reason codes.
        sessionHelper.resetByValue(2);
        assertEquals(0, tourManager.getCount(TourinstanceEntity.class));
        assertEquals(0, tourManager.getCount(ReasoncodeEntity.class));

        fill(prefs);
        // Level 3 leaves the tour row in place for now and only sets the reset flag param, which
        // the rebuild below acts on.
        sessionHelper.resetByValue(3);
        assertEquals(1, tourManager.getCount(TourinstanceEntity.class));
        assertNotNull(tourManager.getParamValueHelper().getParamValueString(app().getString(R.string.pv_reset_flag), null));
        // the next start rebuilds the database, which also drops the flag
        DaoSession rebuilt = new DaoMaster(reopen()).newSession();
        // After the rebuild the tour, reason code and param value tables are all empty, so the
        // flag is gone with them.
        assertEquals(0, rebuilt.getTourinstanceEntityDao().count());
        assertEquals(0, rebuilt.getReasoncodeEntityDao().count());
        assertEquals(0, rebuilt.getParamValueEntityDao().count());
    }

    /**
     * Writes one of each thing a reset level may clear: a tour, a depot stop, reason code 5,
     * receipt number "17" and a current-stop preference. commit() writes the preference at once,
     * so it is in place before resetByValue runs.
     */
    private void fill(SharedPreferences prefs) {
        tourManager.persistEntity(TestSupport.tour(0));
        tourManager.persistEntity(TestSupport.stop(1, "1000", 7, StopState.OPEN.value(), StopType.STOPTYPE_DEPOT.value()));
        ReasoncodeEntity reason = new ReasoncodeEntity();
        reason.setReasoncode(5L);
        tourManager.persistEntity(reason);
        tourManager.getParamValueHelper().setParamValueString(app().getString(R.string.pv_receipt_no), "17");
        prefs.edit().putString(app().getString(R.string.pref_current_tour_stop_item), "x").commit();
    }
}
