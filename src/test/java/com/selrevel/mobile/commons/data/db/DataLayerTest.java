package com.selrevel.mobile.commons.data.db;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.util.Pair;


import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.mobile.commons.data.ItkSyncingDataManager;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.helper.DataBaseHelper;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.DaoMaster;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.helper.model.ResetAppData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The database as ApplicationModule opens it: one DataBaseHelper, both DaoMasters on its
 * connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {

    private Context context;
    private DataBaseInfo info;
    private Manager manager;

    /** Finds each entity's DAO in the session that holds it. */
    static class Manager extends ItkSyncingDataManager {
        final BridgingDaoSession sessions;

        Manager(Context context, BridgingDaoSession sessions) {
            super(context, null, null);
            this.sessions = sessions;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> AbstractDao<T, ?> getDao(Class<T> clazz) {
            AbstractDaoSession session = clazz.getName().startsWith("com.selrevel.auxilium")
                    ? sessions.getAppDaoSession() : sessions.getCommonsDaoSession();
            return (AbstractDao<T, ?>) session.getDao(clazz);
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        info = new DataBaseInfo();
        info.setDbName(context.getString(R.string.db_name));
        info.setDbVersion(context.getResources().getInteger(R.integer.db_version));
        manager = new Manager(context, open());
    }

    private BridgingDaoSession open() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(context, info);
        helper.createDataBase();
        SQLiteDatabase db = helper.getWritableDatabase();
        BridgingDaoSession sessions = new BridgingDaoSession();
        sessions.setCommonsDaoSession(new DaoMaster(db).newSession());
        sessions.setAppDaoSession(new com.selrevel.auxilium.data.db.model.DaoMaster(db).newSession());
        return sessions;
    }

    @Test
    public void entitiesReadBackEqualThroughTheirDaos() throws Exception {
        TourStopEntity stop = new TourStopEntity(null, 7, "S-1", "T-1", "L-1", null, "TPL", 1, 10, "4711", 12, "Bank", 3L, "Branch",
                "Street 1", null, null, new Date(1700000000000L), 15, null, 0, 1, null, 0, null, null, null, null,
                0, 0, null, null, null, 0, 0, 0, 0, 0, null, null);
        ServiceOrderEntity order = new ServiceOrderEntity(null, null, "O-1", "T-1", "S-1", null, "D-1", null, null, "Cash", "TPL", "C",
                new Date(1700000000000L), "L-1", "4711", 12, "Bank", null, 3L, "Branch", null, null, null, null, "0001", null,
                1, 1, 0, 1, 0, "CIT", "pcs", 1, 1250, null, null, null, 0, null, null, null, 0, 0, null, null);
        ContainerListEntity container = new ContainerListEntity();
        container.setProtocolguid("P-1");
        container.setBarcode("B-1");
        container.setState(1);
        container.setAmount(500);
        container.setScandate(new Date(1700000000000L));
        manager.persistEntity(stop);
        manager.persistEntity(order);
        manager.persistEntity(container);

        Manager fresh = new Manager(context, open());
        assertEquals(stop.getSQLData(), fresh.getEntityList(TourStopEntity.class).get(0).getSQLData());
        assertEquals(order.getSQLData(), fresh.getEntityList(ServiceOrderEntity.class).get(0).getSQLData());
        assertEquals(container.getSQLData(), fresh.getEntityList(ContainerListEntity.class).get(0).getSQLData());
        // new rows are marked as not yet sent to the server
        assertTrue(stop.getLocalversion() > stop.getServerversion());
    }

    @Test
    public void paramValueHelperKeepsValuesAndGivesDefaults() {
        ParamValueHelper helper = manager.getParamValueHelper();
        helper.setParamValueInt("int", 42);
        helper.setParamValueString("string", "text");
        Date date = new Date(1700000000000L);
        helper.setParamValueDate("date", date);

        assertEquals(Integer.valueOf(42), helper.getParamValueInt("int", 0));
        assertEquals("text", helper.getParamValueString("string", null));
        assertEquals(String.valueOf(date.getTime()), helper.getParamValueString("date", null));
        assertEquals(Integer.valueOf(5), helper.getParamValueInt("missing", 5));
        assertEquals(Integer.valueOf(3), helper.getParamValueInt("string", 3));
        assertEquals(Integer.valueOf(9), helper.getOrSetParamValueInt("stored", 9));
        assertEquals(Integer.valueOf(9), helper.getParamValueInt("stored", 0));
    }

    @Test
    public void resetByValueClearsWhatResetAppDataLists() throws Exception {
        ResetAppData reset = new ResetAppData();
        reset.setResetDatabaseEntities(new Class[]{TourinstanceEntity.class, TourStopEntity.class});
        reset.setResetMasterDataEntities(new Class[]{ReasoncodeEntity.class});
        reset.setResetSharedPreferences(new String[]{"sessionPref"});
        reset.setResetParamValues(new Pair[]{Pair.create("pv_receipt_no", "0")});
        ItkSessionHelper sessionHelper = new ItkSessionHelper(context, manager, reset);
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.pref_file_key), Context.MODE_PRIVATE);

        fill(prefs);
        sessionHelper.resetByValue(1);
        assertEquals(0, manager.getCount(TourinstanceEntity.class));
        assertEquals(0, manager.getCount(TourStopEntity.class));
        assertEquals(1, manager.getCount(ReasoncodeEntity.class));
        assertFalse(prefs.contains("sessionPref"));
        assertEquals("0", manager.getParamValueHelper().getParamValueString("pv_receipt_no", null));

        fill(prefs);
        sessionHelper.resetByValue(2);
        assertEquals(0, manager.getCount(TourinstanceEntity.class));
        assertEquals(0, manager.getCount(ReasoncodeEntity.class));

        fill(prefs);
        sessionHelper.resetByValue(3);
        assertEquals(1, manager.getCount(TourinstanceEntity.class));
        assertNotNull(manager.getParamValueHelper().getParamValueString(context.getString(R.string.pv_reset_flag), null));
        // the next start rebuilds the database, which also drops the flag
        Manager rebuilt = new Manager(context, open());
        assertEquals(0, rebuilt.getCount(TourinstanceEntity.class));
        assertEquals(0, rebuilt.getCount(ReasoncodeEntity.class));
        assertNull(rebuilt.getEntity(ParamValueEntity.class));
    }

    private void fill(SharedPreferences prefs) {
        TourinstanceEntity tour = new TourinstanceEntity();
        tour.setTeamguid("T-1");
        manager.persistEntity(tour);
        TourStopEntity stop = new TourStopEntity(null, null, "S-1", "T-1", "L-1", null, null, 1, 10, "4711", 12, "Bank", 3L, "Branch",
                null, null, null, new Date(), 15, null, 0, 1, null, 0, null, null, null, null, 0, 0, null, null, null, null, null, null, null, 0, null, null);
        manager.persistEntity(stop);
        ReasoncodeEntity reason = new ReasoncodeEntity();
        reason.setReasoncode(5L);
        manager.persistEntity(reason);
        manager.getParamValueHelper().setParamValueString("pv_receipt_no", "17");
        prefs.edit().putString("sessionPref", "x").commit();
    }
}
