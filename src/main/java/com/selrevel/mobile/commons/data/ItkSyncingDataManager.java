package com.selrevel.mobile.commons.data;

import android.content.Context;
import android.database.Cursor;

import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Generic access to the entities of both DAO sessions, found through getDao.
 * <p>
 * Storing a synchronised row (Versioning) marks it changed when its content differs from the
 * stored row, or when it is new: its local version then passes its server version, so the next
 * update sends it. refreshEntity stores a server answer as it is.
 */
public abstract class ItkSyncingDataManager implements AndroidResourceReasoner {

    private static final String LOCALVERSION = "LOCALVERSION";
    private static final String SERVERVERSION = "SERVERVERSION";

    protected Context mContext;

    private UUID mSessionGuid;

    private ParamValueHelper mParamValueHelper;

    public ItkSyncingDataManager(Context context) {
        mContext = context;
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

    private void markChanged(AbstractDao<Object, Object> dao, Versioning entity) {
        if (entity.getServerversion() == null) {
            entity.setServerversion(0);
        }
        Object stored = loadStored(dao, entity);
        if (stored == null || !sameContent(dao, stored, entity)) {
            int localversion = entity.getLocalversion() == null ? 0 : entity.getLocalversion();
            entity.setLocalversion(Math.max(localversion, entity.getServerversion()) + 1);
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
