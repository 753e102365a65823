package com.selrevel.mobile.commons.data;

import android.content.Context;
import android.database.Cursor;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.api.model.LookupRequest;
import com.selrevel.mobile.commons.data.api.model.MasterSyncResponse;
import com.selrevel.mobile.commons.data.db.contract.MasterData;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.RestUtils;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Generic access to the entities of both DAO sessions, found through getDao.
 * <p>
 * Storing a synchronised row (Versioning) marks it changed when its content differs from the
 * stored row and it is not a newer row from the server, or when it is new and not from the server:
 * its local version then passes its server
 * version, so the next update sends it. refreshEntity stores a server answer as it is. Master data comes from the server
 * through syncMasterData.
 */
public abstract class ItkSyncingDataManager implements AndroidResourceReasoner {

    private static final String LOCALVERSION = "LOCALVERSION";
    private static final String SERVERVERSION = "SERVERVERSION";

    protected static ItkLogger logger = ItkLogger.getInstance();

    protected Context mContext;

    protected RestConfig mRestConfig;

    protected RestPathEntityRelation mRestPathEntityRelation;

    private UUID mSessionGuid;

    private ParamValueHelper mParamValueHelper;

    private Writer mEmergencyWriter;

    private File mEmergencyFile;

    public ItkSyncingDataManager(Context context, RestConfig restConfig, RestPathEntityRelation restPathEntityRelation) {
        mContext = context;
        mRestConfig = restConfig;
        mRestPathEntityRelation = restPathEntityRelation;
    }

    public abstract <T> AbstractDao<T, ?> getDao(Class<T> clazz);

    public <T> List<T> getEntityList(Class<T> clazz, WhereCondition... conditions) {
        return query(clazz, conditions).list();
    }

    /**
     * Ordered by the given property, descending when descending is true.
     */
    public <T> List<T> getEntityList(Class<T> clazz, Property orderBy, boolean descending, WhereCondition... conditions) {
        QueryBuilder<T> queryBuilder = query(clazz, conditions);
        if (descending) {
            queryBuilder.orderDesc(orderBy);
        } else {
            queryBuilder.orderAsc(orderBy);
        }
        return queryBuilder.list();
    }

    /**
     * The first match, or null.
     */
    public <T> T getSingleEntity(Class<T> clazz, WhereCondition... conditions) {
        List<T> result = query(clazz, conditions).limit(1).list();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The only match, or null; more than one match throws a DaoException.
     */
    public <T> T getEntity(Class<T> clazz, WhereCondition... conditions) {
        return query(clazz, conditions).unique();
    }

    public long getCount(Class<?> clazz, WhereCondition... conditions) {
        return query(clazz, conditions).count();
    }

    public WhereCondition getOr(Class<?> clazz, WhereCondition condition1, WhereCondition condition2, WhereCondition... more) {
        return getDao(clazz).queryBuilder().or(condition1, condition2, more);
    }

    public WhereCondition getAnd(Class<?> clazz, WhereCondition condition1, WhereCondition condition2, WhereCondition... more) {
        return getDao(clazz).queryBuilder().and(condition1, condition2, more);
    }

    /**
     * Inserts or replaces the entity; a subclass of an entity is stored as that entity.
     */
    public void persistEntity(Object entity) {
        AbstractDao<Object, Object> dao = daoOf(entity);
        if (entity instanceof Versioning) {
            markChanged(dao, (Versioning) entity);
        }
        dao.insertOrReplace(entity);
    }

    public void persistEntities(List<?> entities) {
        for (Object entity : entities) {
            persistEntity(entity);
        }
    }

    public void deleteEntity(Object entity) {
        daoOf(entity).delete(entity);
    }

    public void deleteAll(Class<?> clazz) {
        getDao(clazz).deleteAll();
    }

    /**
     * Stores the merge of a server answer with the row that was sent, versions as they are, and
     * returns it; null when there is nothing to store.
     */
    public Object refreshEntity(Versioning mergedEntity, Object originalEntity) {
        if (mergedEntity == null) {
            return null;
        }
        daoOf(mergedEntity).insertOrReplace(mergedEntity);
        return mergedEntity;
    }

    /**
     * Asks the server which master data tables it has, then fetches each table's rows changed
     * after the newest change stored here and stores them.
     */
    public void syncMasterData() {
        LookupRequest request = new LookupRequest();
        request.setSessionGuid(mSessionGuid);
        try {
            List<MasterSyncResponse> tables = RestUtils.getRestResponse(mRestConfig.getConfiguredRestTemplate(), request,
                    mRestConfig.get(R.string.resync_path), MasterSyncResponse[].class, this);
            List<String> tableNames = new ArrayList<>();
            for (MasterSyncResponse table : tables) {
                tableNames.add(table.getTableName());
            }
            for (RestPathEntityRelationItem item : mRestPathEntityRelation.getMasterDataList(tableNames)) {
                LookupRequest lookup = new LookupRequest();
                lookup.setSessionGuid(mSessionGuid);
                lookup.setLastChange(getLastChange(item.getEntityClass()));
                persistEntities(RestUtils.getRestResponse(mRestConfig.getConfiguredRestTemplate(), lookup,
                        mRestConfig.getBaseURI() + item.getRestPath(), item.getRestResponseArrayClass(), this));
            }
        } catch (Exception e) {
            logger.w("mobiTour", "master data sync failed: " + e.getMessage());
        }
    }

    private Date getLastChange(Class<?> masterDataClass) {
        Date lastChange = null;
        for (Object row : getEntityList(masterDataClass)) {
            Date rowChange = ((MasterData) row).getLastchange();
            if (rowChange != null && (lastChange == null || rowChange.after(lastChange))) {
                lastChange = rowChange;
            }
        }
        return lastChange;
    }

    /**
     * Starts the emergency file, an SQL script of the tour data for the server side, in the app's
     * external files folder (or its files folder).
     */
    public void createEmergencyFile(String header) {
        File dir = mContext.getExternalFilesDir(null) != null ? mContext.getExternalFilesDir(null) : mContext.getFilesDir();
        File file = new File(dir, "emergency_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".sql");
        mEmergencyFile = file;
        try {
            mEmergencyWriter = new FileWriter(file);
            mEmergencyWriter.write(header);
        } catch (IOException e) {
            logger.e("mobiTour", "emergency file not writable: " + e.getMessage());
            mEmergencyWriter = null;
        }
    }

    /**
     * One statement per row: the execute statement followed by the row's parameters.
     */
    public void saveTableToEmergencyFile(Class<?> clazz, String execStatement) {
        if (mEmergencyWriter == null) {
            return;
        }
        try {
            for (Object row : getEntityList(clazz)) {
                mEmergencyWriter.write(execStatement + " " + ((Versioning) row).getSQLData() + "\n");
            }
        } catch (IOException e) {
            logger.e("mobiTour", "emergency file not writable: " + e.getMessage());
        }
    }

    public void closeEmergencyFile() {
        if (mEmergencyWriter != null) {
            try {
                mEmergencyWriter.close();
            } catch (IOException e) {
                logger.e("mobiTour", "emergency file not closed: " + e.getMessage());
            }
            mEmergencyWriter = null;
        }
    }

    /**
     * The emergency file written last, or null.
     */
    public File getEmergencyFile() {
        return mEmergencyFile;
    }

    public RestConfig getmRestConfig() {
        return mRestConfig;
    }

    public RestPathEntityRelation getmRestPathEntityRelation() {
        return mRestPathEntityRelation;
    }

    public Context getContext() {
        return mContext;
    }

    public UUID getmSessionGuid() {
        return mSessionGuid;
    }

    public void setmSessionGuid(UUID sessionGuid) {
        mSessionGuid = sessionGuid;
    }

    @SuppressWarnings("unchecked")
    public ParamValueHelper getParamValueHelper() {
        if (mParamValueHelper == null) {
            mParamValueHelper = new ParamValueHelper((AbstractDao<ParamValueEntity, String>) getDao(ParamValueEntity.class));
        }
        return mParamValueHelper;
    }

    @Override
    public String getString(int resId) {
        return mContext.getString(resId);
    }

    public Locale getLocale() {
        return mContext.getResources().getConfiguration().locale;
    }

    private <T> QueryBuilder<T> query(Class<T> clazz, WhereCondition... conditions) {
        QueryBuilder<T> queryBuilder = getDao(clazz).queryBuilder();
        for (WhereCondition condition : conditions) {
            queryBuilder.where(condition);
        }
        return queryBuilder;
    }

    @SuppressWarnings("unchecked")
    private AbstractDao<Object, Object> daoOf(Object entity) {
        return (AbstractDao<Object, Object>) (AbstractDao<?, ?>) getDao(entity.getClass());
    }

    /**
     * A row as the server sent it (a server version above the stored one, and no local version or
     * the same) is stored as synced. Any other new row, and a stored row whose content changed,
     * gets a local version above its server version; a server version of 0 means the server has
     * not seen the row.
     */
    private void markChanged(AbstractDao<Object, Object> dao, Versioning entity) {
        Object stored = loadStored(dao, entity);
        Integer localversion = entity.getLocalversion();
        int serverversion = entity.getServerversion() == null ? 0 : entity.getServerversion();
        Integer storedServerversion = stored == null ? null : ((Versioning) stored).getServerversion();
        entity.setServerversion(serverversion);
        if (serverversion > (storedServerversion == null ? 0 : storedServerversion)
                && (localversion == null || localversion == serverversion)) {
            entity.setLocalversion(serverversion);
        } else if (stored == null || !sameContent(dao, stored, entity)) {
            entity.setLocalversion(Math.max(localversion == null ? 0 : localversion, serverversion) + 1);
        }
    }

    /**
     * Reads the stored row past the identity scope, which would hand back the entity itself.
     */
    private Object loadStored(AbstractDao<Object, Object> dao, Object entity) {
        Object key = getValue(entity, dao.getPkProperty());
        if (key == null) {
            return null;
        }
        String sql = "SELECT * FROM \"" + dao.getTablename() + "\" WHERE \"" + dao.getPkProperty().columnName + "\" = ?";
        try (Cursor cursor = dao.getDatabase().rawQuery(sql, new String[]{key.toString()})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return dao.getClass().getMethod("readEntity", Cursor.class, int.class).invoke(dao, cursor, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean sameContent(AbstractDao<Object, Object> dao, Object stored, Object entity) {
        for (Property property : dao.getProperties()) {
            if (!LOCALVERSION.equals(property.columnName) && !SERVERVERSION.equals(property.columnName)
                    && !Objects.equals(getValue(stored, property), getValue(entity, property))) {
                return false;
            }
        }
        return true;
    }

    private static Object getValue(Object entity, Property property) {
        String name = property.name;
        try {
            Method getter = entity.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return getter.invoke(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
