/*
 * Answers questions about a delivery tour and updates it, working on the local greenDAO tables for
 * the tour instance, tour stops, service orders, container list, staff, timetables, locks and
 * print blobs. Dependency injection supplies one DAO per table plus a provider of print threads,
 * and the overriding getDao maps each entity class, or a direct subclass of one, to its DAO. Most
 * methods build property conditions, pass them to query helpers inherited from MobiManager
 * (getEntityList, getSingleEntity, getCount, getOr, getAnd) and save changed entities with
 * persistEntity. An order belongs to a stop when the order's location number or parent number
 * equals the stop's location number, and orders and containers are linked by deposit numbers.
 * Print methods configure a PrintThread and run it, and many checks read the current tour through
 * getTourinstanceEntity.
 */
package com.selrevel.auxilium.data;

import android.content.Context;
import android.os.Build;

import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.selrevel.auxilium.BuildConfig;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.data.api.model.ParamValueRequest;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntity;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerLockEntity;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.mobile.commons.data.MobiManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.data.db.model.ContainerEntity;
import com.selrevel.mobile.commons.data.db.model.ContainerEntityDao;
import com.selrevel.mobile.commons.data.db.model.DeletedEntity;
import com.selrevel.mobile.commons.data.db.model.DeletedEntityDao;
import com.selrevel.mobile.commons.data.db.model.DriverEntity;
import com.selrevel.mobile.commons.data.db.model.DriverEntityDao;
import com.selrevel.mobile.commons.data.db.model.LockEntity;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TimetableEntity;
import com.selrevel.mobile.commons.data.db.model.TimetableEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntityDao;
import com.selrevel.mobile.commons.data.db.model.VehicleEntity;
import com.selrevel.mobile.commons.data.db.model.VehicleEntityDao;
import com.selrevel.mobile.commons.data.db.model.factory.ReasoncodeEntityFactory;
import com.selrevel.mobile.commons.enumeration.AmountType;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.ServiceType;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.enumeration.TimeMode;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.service.RealPrintService;
import com.selrevel.mobile.commons.service.api.PrintCallback;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.CommonUtils;
import com.selrevel.mobile.commons.util.DaoUtils;
import com.selrevel.mobile.commons.util.RestUtils;
import com.selrevel.mobile.commons.util.SQLUtils;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.greendao.AbstractDao;

/**
 * Used as one injected instance. Its only state is the injected DAOs and the print thread
 * provider, which the constructor sets once and nothing here reassigns.
 */
@Singleton
public class TourManager extends MobiManager {


    /**
     * One DAO per entity table. getDao hands these out by entity class, and only the constructor
     * assigns them.
     */
    private DriverEntityDao mDriverEntityDao;
    private StaffEntityDao mStaffEntityDao;
    private TourinstanceEntityDao mTourinstanceEntityDao;
    private VehicleEntityDao mVehicleEntityDao;
    private ParamValueEntityDao mParamValueEntityDao;
    private ReasoncodeEntityDao mReasoncodeEntityDao;
    private ContainerEntityDao mContainerEntityDao;
    private ServiceTemplateEntityDao mServiceTemplateEntityDao;
    private CustomerKeyEntityDao mCustomerKeyEntityDao;
    private CustomerLockEntityDao mCustomerLockEntityDao;
    private TourStopEntityDao mTourStopEntityDao;
    private ServiceOrderEntityDao mServiceOrderEntityDao;
    private ContainerListEntityDao mContainerListEntityDao;
    private LocationEntityDao mLocationEntityDao;
    private BlobdataEntityDao mBlobdataEntityDao;
    /**
     * Each print request takes a PrintThread from this provider and configures it fully before
     * running it, so settings from an earlier print are not relied on.
     */
    private Provider<PrintThread> mPrintThreadProvider;
    private LockEntityDao mLockEntityDao;
    private TimetableEntityDao mTimetableEntityDao;
    private DeletedEntityDao mDeletedEntityDao;

    /**
     * Passes the context and the REST configuration to MobiManager and stores every DAO and the
     * print thread provider in its field; nothing else happens at construction.
     */
    @Inject
    public TourManager(final Context context,
                       final RestConfig restConfig,
                       final RestPathEntityRelation restPathEntityRelation,
                       final DriverEntityDao driverEntityDao,
                       final StaffEntityDao staffEntityDao,
                       final TourinstanceEntityDao tourinstanceEntityDao,
                       final VehicleEntityDao vehicleEntityDao,
                       final ParamValueEntityDao paramValueEntityDao,
                       final ReasoncodeEntityDao reasoncodeEntityDao,
                       final ContainerEntityDao containerEntityDao,
                       final ServiceTemplateEntityDao serviceTemplateEntityDao,
                       final CustomerKeyEntityDao customerKeyEntityDao,
                       final CustomerLockEntityDao customerLockEntityDao, final TourStopEntityDao tourStopEntityDao,
                       final ServiceOrderEntityDao serviceOrderEntityDao,
                       final ContainerListEntityDao containerListEntityDao,
                       final LocationEntityDao locationEntityDao,
                       final BlobdataEntityDao blobdataEntityDao,
                       final LockEntityDao lockEntityDao,
                       final TimetableEntityDao timetableEntityDao,
                       final DeletedEntityDao deletedEntityDao,
                       final Provider<PrintThread> printThread) {
        super(context, restConfig, restPathEntityRelation);
        mDriverEntityDao = driverEntityDao;
        mStaffEntityDao = staffEntityDao;
        mTourinstanceEntityDao = tourinstanceEntityDao;
        mVehicleEntityDao = vehicleEntityDao;
        mParamValueEntityDao = paramValueEntityDao;
        mReasoncodeEntityDao = reasoncodeEntityDao;
        mContainerEntityDao = containerEntityDao;
        mServiceTemplateEntityDao = serviceTemplateEntityDao;
        mCustomerKeyEntityDao = customerKeyEntityDao;
        mCustomerLockEntityDao = customerLockEntityDao;
        mTourStopEntityDao = tourStopEntityDao;
        mServiceOrderEntityDao = serviceOrderEntityDao;
        mContainerListEntityDao = containerListEntityDao;
        mLocationEntityDao = locationEntityDao;
        mBlobdataEntityDao = blobdataEntityDao;
        mPrintThreadProvider = printThread;
        mLockEntityDao = lockEntityDao;
        mTimetableEntityDao = timetableEntityDao;
        mDeletedEntityDao = deletedEntityDao;
    }

    /**
     * Resolves the DAO in a fixed order of checks, matching either the exact entity class or a
     * class whose direct superclass is that entity. A class two levels below an entity matches
     * nothing and ends in the exception. The unchecked cast holds because each branch returns the
     * DAO of the entity that branch tested for.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> AbstractDao<T, ?> getDao(final Class<T> clazz) {
        // A class with no superclass, such as Object or an interface type, skips every check and
        // goes straight to the exception.
        if (clazz.getSuperclass() != null) {
            if (clazz.equals(DriverEntity.class) || clazz.getSuperclass().equals(DriverEntity.class)) {
                return (AbstractDao<T, ?>) mDriverEntityDao;
            }
            if (clazz.equals(StaffEntity.class) || clazz.getSuperclass().equals(StaffEntity.class)) {
                return (AbstractDao<T, ?>) mStaffEntityDao;
            }
            if (clazz.equals(TourinstanceEntity.class) || clazz.getSuperclass().equals(TourinstanceEntity.class)) {
                return (AbstractDao<T, ?>) mTourinstanceEntityDao;
            }
            if (clazz.equals(VehicleEntity.class) || clazz.getSuperclass().equals(VehicleEntity.class)) {
                return (AbstractDao<T, ?>) mVehicleEntityDao;
            }
            if (clazz.equals(ParamValueEntity.class) || clazz.getSuperclass().equals(ParamValueEntity.class)) {
                return (AbstractDao<T, ?>) mParamValueEntityDao;
            }
            if (clazz.equals(ReasoncodeEntity.class) || clazz.getSuperclass().equals(ReasoncodeEntity.class)) {
                return (AbstractDao<T, ?>) mReasoncodeEntityDao;
            }
            if (clazz.equals(ContainerEntity.class) || clazz.getSuperclass().equals(ContainerEntity.class)) {
                return (AbstractDao<T, ?>) mContainerEntityDao;
            }
            if (clazz.equals(ServiceTemplateEntity.class) || clazz.getSuperclass().equals(ServiceTemplateEntity.class)) {
                return (AbstractDao<T, ?>) mServiceTemplateEntityDao;
            }
            if (clazz.equals(CustomerKeyEntity.class) || clazz.getSuperclass().equals(CustomerKeyEntity.class)) {
                return (AbstractDao<T, ?>) mCustomerKeyEntityDao;
            }
            if (clazz.equals(CustomerLockEntity.class) || clazz.getSuperclass().equals(CustomerLockEntity.class)) {
                return (AbstractDao<T, ?>) mCustomerLockEntityDao;
            }
            if (clazz.equals(TourStopEntity.class) || clazz.getSuperclass().equals(TourStopEntity.class)) {
                return (AbstractDao<T, ?>) mTourStopEntityDao;
            }
            if (clazz.equals(ServiceOrderEntity.class) || clazz.getSuperclass().equals(ServiceOrderEntity.class)) {
                return (AbstractDao<T, ?>) mServiceOrderEntityDao;
            }
            if (clazz.equals(ContainerListEntity.class) || clazz.getSuperclass().equals(ContainerListEntity.class)) {
                return (AbstractDao<T, ?>) mContainerListEntityDao;
            }
            if (clazz.equals(LocationEntity.class) || clazz.getSuperclass().equals(LocationEntity.class)) {
                return (AbstractDao<T, ?>) mLocationEntityDao;
            }
            if (clazz.equals(BlobdataEntity.class) || clazz.getSuperclass().equals(BlobdataEntity.class)) {
                return (AbstractDao<T, ?>) mBlobdataEntityDao;
            }
            if (clazz.equals(LockEntity.class) || clazz.getSuperclass().equals(LockEntity.class)) {
                return (AbstractDao<T, ?>) mLockEntityDao;
            }
            if (clazz.equals(TimetableEntity.class) || clazz.getSuperclass().equals(TimetableEntity.class)) {
                return (AbstractDao<T, ?>) mTimetableEntityDao;
            }
            if (clazz.equals(DeletedEntity.class) || clazz.getSuperclass().equals(DeletedEntity.class)) {
                return (AbstractDao<T, ?>) mDeletedEntityDao;
            }
        }

        // Any class that is not mapped above ends here, so callers get an exception instead of a
        // null DAO.
        throw new IllegalArgumentException("No DAO for given type existent");
    }

    /**
     * Loads every ORDERED container whose origin is the given location and returns the size of
     * that list. It runs the same query as getContainerOrderedCount, but returns a long.
     */
    public long getContainerListOrderedCount(final String orderLocationno) {
        return getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                ContainerListEntityDao.Properties.Originno.eq(orderLocationno)).size();
    }

    /**
     * Counts in the database with a count query rather than loading the rows, and includes child
     * containers because there is no parent barcode filter.
     */
    public long getContainerListUndefCount() {
        return getDao(ContainerListEntity.class).queryBuilder().where(ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value())).count();
    }

    /**
     * Counts UNDEF containers whose amount type is amount-only by loading them and taking the list
     * size.
     */
    public int getContainerListUndefOpenCashCount() {
        return getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value())).size();
    }

    /**
     * Returns the number of ORDERED containers from the given origin location as an int. The list
     * is loaded in full before its size is taken.
     */
    public int getContainerOrderedCount(final String originLocationNo) {
        return getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Originno.eq(originLocationNo),
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value())).size();
    }

    /**
     * Adds up the amounts of the same UNDEF amount-only containers that
     * getContainerListUndefOpenCashCount counts. For example, amounts 1250 and 300 add up to 1550,
     * which is returned as 15.5.
     */
    public Double getContainerListUndefOpenCashValue() {
        double val = 0.0;
        final List<ContainerListEntity> entitiesWithAmountOnly = getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNDEF.value()),
                ContainerListEntityDao.Properties.Amounttype.eq(AmountType.AT_AMOUNTONLY.value()));
        // intValue drops any fractional part of each stored amount before it is added, and a null
        // amount throws here.
        for (ContainerListEntity containerListEntity : entitiesWithAmountOnly) {
            val += containerListEntity.getAmount().intValue();
        }

        // amounts are stored in cents
        return val / 100.0;
    }

    /**
     * Counts only top-level containers, meaning those with no parent barcode, in the given state.
     * Any exception from the count is logged and the result becomes 0, so an error looks the same
     * as an empty result.
     */
    public int getContainerListByStateCount(final ContainerState state) {
        try {
            return (int) getCount(ContainerListEntity.class,
                    ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                    ContainerListEntityDao.Properties.State.eq(state.value()));
        } catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
        }
        return 0;
    }

    /**
     * Counts containers in either of the two states, with no parent-barcode filter, so child
     * containers count too. If both arguments are the same state, the result equals a single-state
     * count without the parent filter. On an exception it logs and returns 0.
     */
    public int getContainerListByStateCount(final ContainerState state, final ContainerState state2) {
        logger.d(null, "entered getContainerListByStateCount method");
        try {
            return (int) getCount(ContainerListEntity.class,
                    getOr(ContainerListEntity.class,
                            ContainerListEntityDao.Properties.State.eq(state.value()),
                            ContainerListEntityDao.Properties.State.eq(state2.value())));
        } catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
        }
        return 0;
    }

    /**
     * A staff member counts as logged in when a logon date is set and no logoff date is set.
     */
    @Override
    public long getLoggedInStaffCount() {
        return getCount(StaffEntity.class,
                StaffEntityDao.Properties.Logondate.isNotNull(),
                StaffEntityDao.Properties.Logoffdate.isNull());
    }

    /**
     * True only when a tour instance with a state exists and that state is APPLIED, INPROGRESS or
     * FINISHED. Any other state, a missing state or a missing tour gives false.
     */
    public boolean isTourCloseable() {
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        return tourinstance != null && tourinstance.getState() != null &&
                (tourinstance.getState().intValue() == TourState.TOUR_APPLIED.value() ||
                        tourinstance.getState().intValue() == TourState.TOUR_INPROGRESS.value() ||
                        tourinstance.getState().intValue() == TourState.TOUR_FINISHED.value());
    }

    /**
     * Compares the numeric state values, so any state whose value lies between ASSIGNED and
     * INPROGRESS (both included) counts as processable, not just those two.
     */
    public boolean isTourProcessable() {
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        return tourinstance != null && tourinstance.getState() != null && tourinstance.getState().intValue() >= TourState.TOUR_ASSIGNED.value() &&
                tourinstance.getState().intValue() <= TourState.TOUR_INPROGRESS.value();
    }

    /**
     * Needs a tour instance with a non-null state that equals INPROGRESS, so a missing tour reads
     * as not in progress.
     */
    public boolean isTourInProgress() {
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        return tourinstance != null && tourinstance.getState() != null && tourinstance.getState().intValue() == TourState.TOUR_INPROGRESS.value();
    }

    /**
     * Tests only whether a single-entity lookup for an INPROGRESS stop returns something.
     * hasTourStopInProgress asks the same question by loading a list.
     */
    public boolean existsStopInProgress() {
        return getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.State.eq(StopState.INPROGRESS.value())) != null;
    }

    /**
     * Adds every OPEN, INPROGRESS or STARTED stop, ordered on arrival, to the caller's list and
     * returns the index of the last stop whose isInprocess is true, or null if there is none. The
     * list is appended to and not cleared first. The index counts from the start of this query's
     * results, so it only points at the right entry when the caller passes an empty list.
     */
    public Integer getActiveAndUnprocessedTourStopEntities(final List<TourStopEntity> tourStopEntities) {
        Integer inProgressIndex = null;
        final List<TourStopEntity> tourStops = getEntityList(TourStopEntity.class,
                TourStopEntityDao.Properties.Arrival,
                false,
                getOr(TourStopEntity.class,
                        TourStopEntityDao.Properties.State.eq(StopState.OPEN.value()),
                        TourStopEntityDao.Properties.State.eq(StopState.INPROGRESS.value()),
                        TourStopEntityDao.Properties.State.eq(StopState.STARTED.value())));
        for (int i = 0; i < tourStops.size(); i++) {
            tourStopEntities.add(tourStops.get(i));
            // The index is overwritten on every match, so with in-process stops at positions 1 and
            // 3 the result is 3.
            if (tourStops.get(i).isInprocess()) {
                inProgressIndex = i;
            }
        }
        return inProgressIndex;
    }

    /**
     * True when at least one stop has been finished in any way: CLOSED, CANCELLED or REFUSED.
     */
    public boolean hasProcessedTourStop() {
        return getEntityList(TourStopEntity.class,
                getOr(TourStopEntity.class,
                        TourStopEntityDao.Properties.State.eq(StopState.CLOSED.value()),
                        TourStopEntityDao.Properties.State.eq(StopState.CANCELLED.value()),
                        TourStopEntityDao.Properties.State.eq(StopState.REFUSED.value()))).size() > 0;
    }

    /**
     * Loads all INPROGRESS stops and checks that the list is not empty.
     */
    public boolean hasTourStopInProgress() {
        return getEntityList(TourStopEntity.class, TourStopEntityDao.Properties.State.eq(StopState.INPROGRESS.value())).size() > 0;
    }

    /**
     * Loads every tour stop without a filter just to test whether any exist.
     */
    public boolean hasTourStops() {
        return getEntityList(TourStopEntity.class).size() > 0;
    }

    /**
     * A second login is needed only when the tour runs in team mode 0. With no tour instance,
     * isTeamMode gives false.
     */
    public boolean isSecondLoginRequired() {
        return isTeamMode(new int[]{0});
    }

    /**
     * In team modes 0 or 3, the start scan is due while at least two orga stops are still open and
     * none has been closed. For example, with two open orga stops and no closed one, the result is
     * true.
     */
    public boolean isOrgaStartScanRequired() {
        boolean orgaScan = false;
        if (isTeamMode(new int[]{0, 3})) {
            final Pair<Integer, Integer> counts = getOrgaCount();
            // getOrgaCount returns the open count first and the closed count second.
            orgaScan = counts.first >= 2 && counts.second == 0;
        }
        return orgaScan;
    }

    /**
     * In team modes 0 or 3, the end scan is due once exactly one orga stop is closed and at least
     * one is still open. For example, after the first of two orga stops is closed the counts are 1
     * and 1, so the result is true.
     */
    public boolean isOrgaEndScanRequired() {
        boolean orgaScan = false;
        if (isTeamMode(new int[]{0, 3})) {
            final Pair<Integer, Integer> counts = getOrgaCount();
            orgaScan = counts.first > 0 && counts.second == 1;
        }
        return orgaScan;
    }

    /**
     * Splits every stop of type ORGA into open and not open by the entity's isOpenStop, so a stop
     * in any state other than open is counted as closed.
     */
    private Pair<Integer, Integer> getOrgaCount() {
        int openOrgas = 0;
        int closedOrgas = 0;
        final List<TourStopEntity> orgas = getEntityList(TourStopEntity.class,
                TourStopEntityDao.Properties.Stoptype.eq(StopType.STOPTYPE_ORGA.value()));
        for (final TourStopEntity orgaEntity : orgas) {

            // Every state that isOpenStop rejects, including cancelled or in-progress stops, lands
            // in the closed count.
            if (orgaEntity.isOpenStop()) {
                openOrgas++;
            } else {
                closedOrgas++;
            }
        }
        return new Pair<>(openOrgas, closedOrgas);
    }

    /**
     * Counts OPEN and STARTED stops by loading them. Any exception gives 0, the same result as
     * having no open stops.
     */
    public Integer getOpenStopCount() {
        try {
            return getEntityList(TourStopEntity.class,
                    getOr(TourStopEntity.class,
                            TourStopEntityDao.Properties.State.eq(StopState.OPEN.value()),
                            TourStopEntityDao.Properties.State.eq(StopState.STARTED.value()))).size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Rewrites the state of every stop held by the pager's adapter. The stop at position becomes
     * STARTED and all others become OPEN, whatever state they had before, and the whole list is
     * then saved. If position is outside the list, every stop ends up OPEN.
     */
    public List<TourStopEntity> declareNextStop(final ViewPager viewPager, final int position) {
        List<TourStopEntity> tourStopEntities = new ArrayList<>();
        // The adapter is cast to TourStopPagerAdapter, so this only works with that adapter type.
        // With no adapter set, the list stays empty, nothing changes and an empty list is
        // returned.
        if (viewPager.getAdapter() != null) {
            final TourStopActivity.TourStopPagerAdapter tourStopPagerAdapter = (TourStopActivity.TourStopPagerAdapter) viewPager.getAdapter();
            tourStopEntities = tourStopPagerAdapter.getTourStopEntityList();
        }
        // The adapter's own list is changed in place, so the pager sees the new states without
        // reloading.
        for (int i = 0; i < tourStopEntities.size(); i++) {
            if (i == position) {
                final TourStopEntity tourStopEntity = tourStopEntities.get(i);
                tourStopEntity.setState(StopState.STARTED.value());
            } else {
                tourStopEntities.get(i).setState(StopState.OPEN.value());
            }
        }
        // Saves the whole list, including stops whose state did not change.
        persistEntities(tourStopEntities);

        return tourStopEntities;
    }

    /**
     * Finds where a location appears among the pager's stops. The result is the index of the first
     * stop at that location, and the second element is the stop at that location on the current
     * page, if there is one. If the location has no stop and allowOtherLocation is true, it looks
     * for a pickup order at that location and uses the stop of the order's parent location
     * instead. For example, with stops at locations A, B, A, current page 2 and location A, the
     * result is index 0 with the stop at index 2 and no order.
     */
    public Pair<Integer, Pair<TourStopEntity, ServiceOrderEntity>> getTourStopPositionAndOrdEntityFromViewPager(
            final String locationNo, final ViewPager viewPager, final boolean allowOtherLocation) {

        List<TourStopEntity> tourStopEntities = new ArrayList<>();
        if (viewPager.getAdapter() != null) {
            final TourStopActivity.TourStopPagerAdapter tourStopPagerAdapter = (TourStopActivity.TourStopPagerAdapter) viewPager.getAdapter();
            tourStopEntities = tourStopPagerAdapter.getTourStopEntityList();
        }
        // With no stops, the second element is null rather than a pair, so callers must null-check
        // it before reading first or second.
        if (tourStopEntities.isEmpty()) {
            return new Pair<>(null, null);

        }
        Integer firstIdx = null;
        Integer lastIdx = null;
        TourStopEntity tourStop = null;
        ServiceOrderEntity serviceOrder = null;

        // lastIdx ends at the last match and firstIdx at the first. A stop is kept only if it is
        // on the current page, so a match on another page leaves tourStop null.
        for (int i = 0; i < tourStopEntities.size(); i++) {
            final TourStopEntity tourStopEntity = tourStopEntities.get(i);
            // Each stop's location number is dereferenced, so every stop in the adapter list must
            // have one.
            if (tourStopEntity.getLocationno().equals(locationNo)) {

                lastIdx = i;
                if (firstIdx == null) {
                    firstIdx = lastIdx;
                }
                if (lastIdx == viewPager.getCurrentItem()) {
                    tourStop = tourStopEntities.get(i);
                }
            }
        }

        if (lastIdx == null && allowOtherLocation) {
            // The shown stop's arrival bounds the delivery date of the order found there.
            final ServiceOrderEntity foundServiceOrder = getServiceOrderEntityForLocation(locationNo, tourStopEntities.get(viewPager.getCurrentItem()));
            if (foundServiceOrder != null) {
                // Calls itself with the order's parent number and allowOtherLocation set to false,
                // so the lookup goes at most one level deep. Its index is used only because
                // firstIdx is still null here.
                final Pair<Integer, Pair<TourStopEntity, ServiceOrderEntity>> result = getTourStopPositionAndOrdEntityFromViewPager(foundServiceOrder.getParentno(), viewPager, false);
                lastIdx = result.first;
                tourStop = result.second != null ? result.second.first : null;
            }
            // The order is returned even if the parent location has no stop, in which case the
            // index and the stop can still be null.
            serviceOrder = foundServiceOrder;
        }

        // A match on the location itself always wins over the parent-location result, because
        // firstIdx is set whenever the location matched directly.
        final Integer idx = firstIdx != null ? firstIdx : lastIdx;
        return Pair.create(idx, Pair.create(tourStop, serviceOrder));
    }

    /**
     * Looks for one pickup or duplex order at the location with no parent deposit, a service type
     * other than OTHER, and a delivery date no later than the stop's arrival. Orders that are
     * still active are searched first, and finished ones are the fallback. A null stop gives null
     * without querying.
     */
    public ServiceOrderEntity getServiceOrderEntityForLocation(String locationNo, TourStopEntity tourStopEntity) {
        ServiceOrderEntity result = null;
        if (tourStopEntity != null) {

            // The first pass covers OPEN, STARTED and INPROGRESS orders, so an order still being
            // worked on is preferred over one already handled.
            result = getSingleEntity(ServiceOrderEntity.class,
                    ServiceOrderEntityDao.Properties.Locationno.eq(locationNo),
                    getOr(ServiceOrderEntity.class,
                            ServiceOrderEntityDao.Properties.Direction.eq(Direction.PICKUP.value()),
                            ServiceOrderEntityDao.Properties.Direction.eq(Direction.DUPLEX.value())),
                    ServiceOrderEntityDao.Properties.Parentdepositno.isNull(),
                    getOr(ServiceOrderEntity.class,
                            ServiceOrderEntityDao.Properties.State.eq(ServiceState.OPEN.value()),
                            ServiceOrderEntityDao.Properties.State.eq(ServiceState.STARTED.value()),
                            ServiceOrderEntityDao.Properties.State.eq(ServiceState.INPROGRESS.value())),
                    ServiceOrderEntityDao.Properties.Servicetype.notEq(ServiceType.OTHER.value()),
                    ServiceOrderEntityDao.Properties.Deliverydate.le(tourStopEntity.getArrival()));
            // Only when no active order fits are REFUSED or CLOSED orders accepted, with the same
            // location, direction, deposit, type and date conditions.
            if (result == null) {
                result = getSingleEntity(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.Locationno.eq(locationNo),
                        getOr(ServiceOrderEntity.class,
                                ServiceOrderEntityDao.Properties.Direction.eq(Direction.PICKUP.value()),
                                ServiceOrderEntityDao.Properties.Direction.eq(Direction.DUPLEX.value())),
                        ServiceOrderEntityDao.Properties.Parentdepositno.isNull(),
                        getOr(ServiceOrderEntity.class,
                                ServiceOrderEntityDao.Properties.State.eq(ServiceState.REFUSED.value()),
                                ServiceOrderEntityDao.Properties.State.eq(ServiceState.CLOSED.value())),
                        ServiceOrderEntityDao.Properties.Servicetype.notEq(ServiceType.OTHER.value()),
                        ServiceOrderEntityDao.Properties.Deliverydate.le(tourStopEntity.getArrival()));

            }
        }
        return result;
    }

    /**
     * Finds the tour instance of the current session by its team GUID in upper case, then returns
     * a stop whose location matches the tour's location or whose depot number matches the tour's
     * department number. It returns null when the session has no tour instance.
     */
    public TourStopEntity getHomeDepot() {
        final TourinstanceEntity tourinstanceEntity = getEntity(TourinstanceEntity.class,
                TourinstanceEntityDao.Properties.Teamguid.eq(getmSessionGuid().toString().toUpperCase()));
        if (tourinstanceEntity != null) {
            // A null location number is replaced by an empty string on the loaded entity, which is
            // not saved here, so the equality condition never gets null. The depot match can then
            // still find the home depot.
            if (tourinstanceEntity.getLocationno() == null) {
                tourinstanceEntity.setLocationno("");
            }
            return getSingleEntity(TourStopEntity.class,
                    getOr(TourStopEntity.class,
                            TourStopEntityDao.Properties.Locationno.eq(tourinstanceEntity.getLocationno()),
                            TourStopEntityDao.Properties.Depotno.eq(tourinstanceEntity.getDepartmentno())));
        }
        return null;
    }

    /**
     * Builds a label such as "Tour: 12-North" from the team number and team name. With no tour the
     * label is empty, and a null team number throws.
     */
    public String getUITourParam() {
        String result = "";
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        if (tourinstance != null) {
            result = "Tour: " + tourinstance.getTeamno().toString() + "-" + tourinstance.getTeamname();
        }
        return result;
    }

    /**
     * Delegates the mode check to the tour instance's isValueInMode. With no tour instance the
     * answer is false for any set of modes.
     */
    public boolean isTeamMode(final int[] teamModes) {
        final TourinstanceEntity entity = getTourinstanceEntity();
        return entity != null && entity.isValueInMode(teamModes);
    }

    /**
     * Closes the stop's service order only if its servicehandled count is above zero. It then sets
     * the stop time to now, sets the state to CLOSED, sets the delivery date to now if none was
     * set, and saves the order. With a count of zero or below, nothing is changed.
     */
    public void executeServiceCompletion(final Stop stop) {
        if (stop.getStop_soe().getServicehandled().intValue() > 0) {
            final ServiceOrderEntity serviceOrderToBeComplete = stop.getStop_soe();
            serviceOrderToBeComplete.setStoptime(new Date());
            serviceOrderToBeComplete.setState(ServiceState.CLOSED.value());
            if (serviceOrderToBeComplete.getDeliverydate() == null) {
                serviceOrderToBeComplete.setDeliverydate(new Date());
            }
            persistEntity(serviceOrderToBeComplete);
        }

    }

    /**
     * Only services still in state OPEN get the stop's stop time as start and stop time, plus the
     * reason code, and become REFUSED. An exception is logged and ends the loop, and
     * orders persisted before it stay persisted.
     */
    public void refuseOpenServicesForStop(final TourStopEntity tourStopEntity, final ReasoncodeEntity reasoncodeEntity) {
        // Passing true limits the orders to those with a delivery date no later than the stop's
        // arrival.
        final List<ServiceOrderEntity> serviceEntities = getServiceOrderEntityList(tourStopEntity, true);

        try {
            if (serviceEntities.size() > 0) {
                for (final ServiceOrderEntity serviceOrderEntity : serviceEntities) {
                    if (serviceOrderEntity.getState().intValue() == ServiceState.OPEN.value()) {
                        serviceOrderEntity.setStarttime(tourStopEntity.getStoptime());
                        serviceOrderEntity.setStoptime(tourStopEntity.getStoptime());
                        serviceOrderEntity.setReasoncode(reasoncodeEntity.getReasoncode());
                        serviceOrderEntity.setState(ServiceState.REFUSED.value());
                        persistEntity(serviceOrderEntity);
                    }
                }
            }
        } catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
        }
    }

    /**
     * Returns the orders at the stop's location or with that location as parent whose delivery
     * date is no later than a cutoff, sorted on state. With checkArrivalDate the cutoff is the
     * stop's arrival. Otherwise it is now plus one day, so orders due tomorrow are included.
     */
    public List<ServiceOrderEntity> getServiceOrderEntityList(final TourStopEntity tourStopEntity,
                                                              final boolean checkArrivalDate) {
        Date date;
        // Both branches produce the same cutoff. They differ only in which helper adds the day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Logic for Android O and above
            date = checkArrivalDate ? tourStopEntity.getArrival() : DateUtils.addDays(new Date(), 1);
        } else {
            // Logic for versions below Android O
            date = checkArrivalDate ? tourStopEntity.getArrival() : CommonUtils.addDays(new Date(), 1);
        }
        // Delivery state is not filtered, so closed and refused orders are included as well.
        return getEntityList(ServiceOrderEntity.class,
                ServiceOrderEntityDao.Properties.State,
                false,
                ServiceOrderEntityDao.Properties.Deliverydate.le(date),
                getOr(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.Locationno.eq(tourStopEntity.getLocationno()),
                        ServiceOrderEntityDao.Properties.Parentno.eq(tourStopEntity.getLocationno())));
    }

    /**
     * Returns orders at the stop's location or parented to it that are neither CLOSED nor REFUSED
     * and whose delivery date is no later than the stop's arrival.
     */
    public List<ServiceOrderEntity> getOpenServiceOrderEntitiesForTourStop(final TourStopEntity tourStopEntity) {
        return getEntityList(ServiceOrderEntity.class,
                getOr(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.Locationno.eq(tourStopEntity.getLocationno()),
                        ServiceOrderEntityDao.Properties.Parentno.eq(tourStopEntity.getLocationno())),
                getAnd(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.State.notEq(ServiceState.CLOSED.value()),
                        ServiceOrderEntityDao.Properties.State.notEq(ServiceState.REFUSED.value()),
                        ServiceOrderEntityDao.Properties.Deliverydate.le(tourStopEntity.getArrival())));
    }

    /**
     * Returns one support or duplex order at the stop's own location, with the delivery date no
     * later than arrival. Parented orders are not considered. Orders that are neither closed nor
     * refused are preferred.
     */
    public ServiceOrderEntity getOpenSupportServiceForTourStop(final TourStopEntity tourStopEntity) {
        ServiceOrderEntity result = getSingleEntity(ServiceOrderEntity.class,
                ServiceOrderEntityDao.Properties.Locationno.eq(tourStopEntity.getLocationno()),
                ServiceOrderEntityDao.Properties.State.notEq(ServiceState.CLOSED.value()),
                ServiceOrderEntityDao.Properties.State.notEq(ServiceState.REFUSED.value()),
                ServiceOrderEntityDao.Properties.Deliverydate.le(tourStopEntity.getArrival()),
                getOr(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.Direction.eq(Direction.SUPPORT.value()),
                        ServiceOrderEntityDao.Properties.Direction.eq(Direction.DUPLEX.value())));
        // The fallback drops the CLOSED exclusion, so a closed support order is returned when no
        // open one exists. Refused orders are never returned.
        if (result == null) {
            result = getSingleEntity(ServiceOrderEntity.class,
                    ServiceOrderEntityDao.Properties.Locationno.eq(tourStopEntity.getLocationno()),
                    ServiceOrderEntityDao.Properties.State.notEq(ServiceState.REFUSED.value()),
                    ServiceOrderEntityDao.Properties.Deliverydate.le(tourStopEntity.getArrival()),
                    getOr(ServiceOrderEntity.class,
                            ServiceOrderEntityDao.Properties.Direction.eq(Direction.SUPPORT.value()),
                            ServiceOrderEntityDao.Properties.Direction.eq(Direction.DUPLEX.value())));
        }
        return result;
    }


    /**
     * True when at least one order at the stop's location or parented to it is CLOSED or REFUSED.
     */
    public boolean existClosedServiceOrderEntitiesForTourStopEntity(final TourStopEntity tourStopEntity) {
        final long count = getCount(ServiceOrderEntity.class,
                getOr(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.Locationno.eq(tourStopEntity.getLocationno()),
                        ServiceOrderEntityDao.Properties.Parentno.eq(tourStopEntity.getLocationno())),
                getOr(ServiceOrderEntity.class,
                        ServiceOrderEntityDao.Properties.State.eq(ServiceState.CLOSED.value()),
                        ServiceOrderEntityDao.Properties.State.eq(ServiceState.REFUSED.value())));

        return count > 0;
    }

    /**
     * Counts the READY top-level containers destined for the stop's location and adds up their
     * amounts. The result is the count first and the amount total second. For example, three
     * containers of 1000, 2000 and 1500 give (3, 4500).
     */
    private Pair<Integer, Integer> getExactDeliveryInfo(final TourStopEntity orgaTourStopEntity) {
        int amount = 0;
        final List<ContainerListEntity> deliverContainers = getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Parentbarcode.isNull(),
                ContainerListEntityDao.Properties.Destinationno.eq(orgaTourStopEntity.getLocationno()));

        final int count = deliverContainers.size();
        if (count > 0) {
            for (final ContainerListEntity containerListEntity : deliverContainers) {
                // Each amount is unboxed into an int sum, so a null amount throws.
                amount += containerListEntity.getAmount();
            }
        }
        return new Pair<>(count, amount);
    }


    /**
     * Builds two summary lines for a stop from its open orders and its ready containers. The first
     * line is about deliveries or support and the second about pickups. Each line stays null when
     * there is nothing to report. Duplex orders count both as support and as pickup.
     */
    public Pair<String, String> getServiceInfo(final TourStopEntity orgaTourStopEntity) {
        final Locale locale = getLocale();
        String deliveryServiceString = null;
        String acceptServiceString = null;

        int supportCount = 0;
        int pickupCount = 0;

        String supportTemplateCode = "-";
        String pickupTemplateCode = "-";

        int acceptContainerCount = 0;

        final List<ServiceOrderEntity> serviceOrderEntities = getOpenServiceOrderEntitiesForTourStop(orgaTourStopEntity);
        // For each direction, the template code shown is the one from the last matching order in
        // the list. "-" is kept only if no order of that direction exists.
        for (final ServiceOrderEntity serviceOrderEntity : serviceOrderEntities) {
            if (serviceOrderEntity.getDirection().equals(Direction.SUPPORT.value()) ||
                    serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())) {
                supportCount++;
            }
            if (serviceOrderEntity.getDirection().equals(Direction.PICKUP.value()) ||
                    serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())) {
                pickupCount++;
            }

            if (supportCount > 0) {
                if (serviceOrderEntity.getDirection().equals(Direction.SUPPORT.value()) ||
                        serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())) {
                    supportTemplateCode = serviceOrderEntity.getTemplatecode();
                }
            }
            // Once any pickup has been seen, the ORDERED containers of every later order in the
            // loop are added, whatever its direction. They are matched by that order's incoming
            // deposit number and its location as origin.
            if (pickupCount > 0) {
                acceptContainerCount += getEntityList(ContainerListEntity.class,
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                        ContainerListEntityDao.Properties.Depositnoin.eq(serviceOrderEntity.getDepositno()),
                        ContainerListEntityDao.Properties.Originno.eq(serviceOrderEntity.getLocationno())).size();

                if (serviceOrderEntity.getDirection().equals(Direction.PICKUP.value()) ||
                        serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())) {
                    pickupTemplateCode = serviceOrderEntity.getTemplatecode();
                }
            }
        }

        final NumberFormat curFormat = NumberFormat.getCurrencyInstance(locale);

        // Expected deliveries come from the container list, not from the orders, so they can be
        // reported even for a stop without support orders.
        final Pair<Integer, Integer> expectDeliveries = getExactDeliveryInfo(orgaTourStopEntity);

        int expectedDeliveryCount = expectDeliveries.first;
        int expectedDeliveryAmount = expectDeliveries.second;

        // For example, one support order with template T and 3 ready containers totalling 4500
        // gives "T (3 <container>)" followed by 45.00 in the locale's currency format.
        if (supportCount > 0) {
            deliveryServiceString = getConcatDeliverAcceptString(supportCount, expectedDeliveryCount, supportTemplateCode, locale);

            if (expectedDeliveryAmount > 0) {
                deliveryServiceString += String.format(locale, " (%s)", curFormat.format(expectedDeliveryAmount / 100.0));
            }
        } else if (expectedDeliveryCount > 0) {
            // Without support orders, ready containers still produce a line with the fixed label
            // "AB", their count and the amount total, if any.
            deliveryServiceString = String.format(locale, "%s: %d %s", "AB", expectedDeliveryCount, getString(R.string.container));
            if (expectedDeliveryAmount > 0) {
                deliveryServiceString += String.format(locale, " (%s)", curFormat.format(expectedDeliveryAmount / 100.0));
            }
        }

        // The pickup line uses the containers gathered in the loop, not the ready containers.
        if (pickupCount > 0) {
            acceptServiceString = getConcatDeliverAcceptString(pickupCount, acceptContainerCount, pickupTemplateCode, locale);
        }

        return Pair.create(deliveryServiceString, acceptServiceString);
    }

    /**
     * Shows the template code followed by the number of further services and, if there are any,
     * the number of containers. Counts of 1 or less show only the code. For example, 4 services
     * and 2 containers give "T + 3 <services> (2 <container>)".
     */
    private String getConcatDeliverAcceptString(int serviceCount, int amountCountWithoutText, String templatecode, Locale locale) {
        String serviceInfo;
        // Exactly two services use the fixed text " + 1 Weiterer" instead of the services resource
        // string.
        if (serviceCount == 2) {
            serviceInfo = templatecode + String.format(locale, " + 1 %s", "Weiterer");
        } else if (serviceCount > 2) {
            serviceInfo = templatecode + String.format(locale, " + %d %s", serviceCount - 1, getString(R.string.services));
        } else {
            serviceInfo = templatecode;
        }

        // A container count of zero or less adds nothing.
        if (amountCountWithoutText > 0) {
            serviceInfo += String.format(locale, " (%d %s)", amountCountWithoutText, getString(R.string.container));
        }
        return serviceInfo;
    }

    /**
     * True when an OPEN or STARTED stop exists at the order's location or at its parent location,
     * so an order can still be handled on a stop that is not yet finished.
     */
    public boolean existOpenTourStopEntitiesForServiceOrderEntity(final ServiceOrderEntity serviceOrderEntity) {
        return getCount(TourStopEntity.class,
                getOr(TourStopEntity.class,
                        TourStopEntityDao.Properties.State.eq(StopState.OPEN.value()),
                        TourStopEntityDao.Properties.State.eq(StopState.STARTED.value())),
                getOr(TourStopEntity.class,
                        TourStopEntityDao.Properties.Locationno.eq(serviceOrderEntity.getLocationno()),
                        TourStopEntityDao.Properties.Locationno.eq(serviceOrderEntity.getParentno()))
        ) > 0;
    }

    /**
     * Fills four counters on the order from the container list and does not save the order.
     * Deliveries are matched on destination and outgoing deposit. Acceptances are matched on
     * origin and incoming deposit.
     */
    public void calculateAccDeliExpectCount(final ServiceOrderEntity serviceOrderEntity) {
        // deliveries

        final int expectDeliveries = getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Destinationno.eq(serviceOrderEntity.getLocationno()),
                ContainerListEntityDao.Properties.Depositnoout.eq(serviceOrderEntity.getDepositno())).size();

        // Delivered containers include those in state DELI2DEPOT as well as DELIVERED.
        final int actualDeliveries = getEntityList(ContainerListEntity.class,

                getOr(ContainerListEntity.class,
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value()),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELI2DEPOT.value())),
                ContainerListEntityDao.Properties.Destinationno.eq(serviceOrderEntity.getLocationno()),
                ContainerListEntityDao.Properties.Depositnoout.eq(serviceOrderEntity.getDepositno())).size();
        // The setters only change the order in memory. A caller that needs the counts stored has
        // to save the order itself.
        serviceOrderEntity.setExpecteddelivery(expectDeliveries);
        serviceOrderEntity.setDeliverycount(actualDeliveries);

        // acceptions

        final int expectedAcceptions = getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_ORDERED.value()),
                ContainerListEntityDao.Properties.Originno.eq(serviceOrderEntity.getLocationno()),
                ContainerListEntityDao.Properties.Depositnoin.eq(serviceOrderEntity.getDepositno())).size();

        // An accepted container is one from this origin that has moved on to READY, while
        // containers still ORDERED are the expected ones.
        final int actualAcceptions = getEntityList(ContainerListEntity.class,

                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_READY.value()),
                ContainerListEntityDao.Properties.Originno.eq(serviceOrderEntity.getLocationno()),
                ContainerListEntityDao.Properties.Depositnoin.eq(serviceOrderEntity.getDepositno())).size();
        serviceOrderEntity.setExpectedacception(expectedAcceptions);
        serviceOrderEntity.setAcceptioncount(actualAcceptions);
    }


    /**
     * Applies the single-order calculation to each order in turn. No order is saved.
     */
    public void calculateAccDeliExpectCount(final List<ServiceOrderEntity> serviceOrderEntities) {
        for (final ServiceOrderEntity serviceOrderEntity : serviceOrderEntities) {
            calculateAccDeliExpectCount(serviceOrderEntity);
        }
    }

    /**
     * When a container has an outgoing deposit number, finds an OPEN order with that deposit whose
     * delivery date is still in the future. It moves that date to the tour's team date, or to now
     * if there is no tour or no team date, and saves the order. Without an outgoing deposit, or
     * without a matching order, nothing changes.
     */
    public void setServiceDeliDateByContainer(final ContainerListEntity containerListEntity) {
        ServiceOrderEntity serviceOrderEntity = null;
        if (containerListEntity.getDepositnoout() != null) {
            serviceOrderEntity = getSingleEntity(ServiceOrderEntity.class,
                    ServiceOrderEntityDao.Properties.State.eq(ServiceState.OPEN.value()),
                    ServiceOrderEntityDao.Properties.Depositno.eq(containerListEntity.getDepositnoout()),
                    ServiceOrderEntityDao.Properties.Deliverydate.gt(new Date()));
        }

        // Only orders dated after the current moment match, so an order already due keeps its
        // date.
        if (serviceOrderEntity != null) {
            final TourinstanceEntity tourinstance = getTourinstanceEntity();
            if (tourinstance != null && tourinstance.getTeamdate() != null) {
                serviceOrderEntity.setDeliverydate(tourinstance.getTeamdate());
            } else {
                serviceOrderEntity.setDeliverydate(new Date());
            }
            persistEntity(serviceOrderEntity);
        }
    }

    /**
     * Orders of service type DUMMY are never saved, and a null service type throws.
     */
    public void persistServiceOrder(final ServiceOrderEntity serviceOrderEntity) {
        if (!serviceOrderEntity.getServicetype().equals(ServiceType.DUMMY.value())) {
            persistEntity(serviceOrderEntity);
        }
    }

    /**
     * Asks the server for parameter values. The request is built from the tour info with the
     * context "mobiTour" and the device serial as identity, and is sent to the configured
     * parameter lookup path. The response entries are copied into a new list. Any failure is
     * logged and then rethrown, so callers must handle it.
     */
    public List<ParamValueEntity> callSecureParamValueListFromServer(final TourInfoRequest tourInfo, final AndroidResourceReasoner reasoner) throws Exception {
        final List<ParamValueEntity> result = new ArrayList<>();
        final ParamValueRequest paramValueRequest = new ParamValueRequest(tourInfo);

        paramValueRequest.setContext("mobiTour");
        // The identity is read from the device through AndroidUtils each time the method is
        // called.
        paramValueRequest.setIdentity(AndroidUtils.retrieveSerial(mContext));
        try {
            final List<ParamValueEntity> paramValues = RestUtils.getRestResponse(
                    mRestConfig.getConfiguredRestTemplate(),
                    paramValueRequest,
                    mRestConfig.get(R.string.paramvalue_lookup_path),
                    ParamValueEntity[].class, reasoner);
            for (ParamValueEntity p : paramValues) {
                result.add(p);
            }
        } catch (Exception e) {
            logger.d("auxiliumMobil", e.getMessage());
            throw e;
        }

        return result;
    }

    /**
     * Uses a print type of 0, which makes the print flag come from the stop's service order.
     */
    public boolean startPrintThread(final PrintCallback printCallback, final RealPrintService realPrintService,
                                    final String printServiceType, final Stop stop, final boolean isPrintContainer) {
        return startPrintThread(printCallback, realPrintService, printServiceType, stop, isPrintContainer, 0);
    }

    /**
     * Prints only when the stop has a service order. It configures a PrintThread from the
     * provider, with a type above zero overriding the order's print flag, then runs it and resets
     * the combined receipt parameter to 0. It returns false after printing. Without an order it
     * returns isPrintContainer unchanged.
     */
    public boolean startPrintThread(final PrintCallback printCallback, final RealPrintService realPrintService,
                                    final String printServiceType, final Stop stop, final boolean isPrintContainer, final int type) {
        if (stop.getStop_soe() != null) {
            final PrintThread printThread = mPrintThreadProvider.get();
            printThread.setPrintCallback(printCallback);
            printThread.setRealPrintService(realPrintService);
            printThread.setPrintServiceType(printServiceType);

            // Only a positive type replaces the order's own print flag, so 0 and negative values
            // both fall back to it.
            if (type > 0) {
                printThread.setPrintFlag(type);
            } else {
                printThread.setPrintFlag(stop.getStop_soe().getPrintflag());
            }
            printThread.setStopno(stop.getStopNo());
            printThread.setLocationno(stop.getLocationNo());
            // The stop's tour stop entity is dereferenced here, so a stop with an order must also
            // carry its tour stop.
            printThread.setTourStopId(stop.getStop_tse().getId());
            printThread.setCustomerName(stop.getStop_tse().getCustomername());
            printThread.setServiceName(stop.getStop_soe().getDepositno());
            printThread.run();
            // The combined receipt parameter is cleared only after run returns, so every print
            // through this path turns it off afterwards.
            getParamValueHelper().setParamValueInt(getString(R.string.pv_combined_receipt_on), 0);
            return false;
        }
        return isPrintContainer;
    }

    /**
     * Reads the stored receipt number, which defaults to 0, and looks up the blob with that index.
     * If found, it prints that blob's base64 data as a copy and returns true. Otherwise it prints
     * nothing and returns false.
     */
    public boolean startLatestPrintCopyThread(final PrintCallback printCallback,
                                              final RealPrintService realPrintService) {

        final Integer receiptIndex = getParamValueHelper().getParamValueInt(getString(R.string.pv_receipt_no), 0);
        final BlobdataEntity latestBlobData = getSingleEntity(BlobdataEntity.class,
                BlobdataEntityDao.Properties.Itemindex.eq(receiptIndex));

        if (latestBlobData != null) {
            final PrintThread printThread = mPrintThreadProvider.get();
            printThread.setPrintCallback(printCallback);
            printThread.setRealPrintService(realPrintService);
            printThread.setPrintServiceType(PrintThread.PRINT_SERVICE_COPY);
            printThread.setData(latestBlobData.getBase64data());
            printThread.run();
            return true;
        }
        return false;
    }

    /**
     * Prints the given data as a copy with a PrintThread from the provider. Unlike the receipt
     * paths, it has no lookup and no result.
     */
    public void startPrintCopyThread(final PrintCallback printCallback,
                                     final RealPrintService realPrintService, final String printContainerData) {

        final PrintThread printThread = mPrintThreadProvider.get();
        printThread.setPrintCallback(printCallback);
        printThread.setRealPrintService(realPrintService);
        printThread.setPrintServiceType(PrintThread.PRINT_SERVICE_COPY);
        printThread.setData(printContainerData);
        printThread.run();
    }


    /**
     * Looks up a single driver by driver GUID and returns null when none matches.
     */
    @Override
    public DriverEntity getDriverEntity(String driverGuid) {

        return getSingleEntity(DriverEntity.class,
                DriverEntityDao.Properties.Driverguid.eq(driverGuid));
    }


    /**
     * Swaps the driver indices of two staff members and saves both. It then writes the GUID of
     * every logged-in staff member into the tour's driver slot that matches their index. For
     * example, A at index 1 and B at index 2 swap, so driver1guid becomes B and driver2guid
     * becomes A. A tour instance must exist, because it is changed and saved at the end.
     */
    public void changeStaff(final StaffEntity staffEntity1, final StaffEntity staffEntity2) {

        final TourinstanceEntity tourInstance = getTourinstanceEntity();

        // Unboxing the driver index throws if it is null.
        final int drvIndex = staffEntity1.getDriverindex();
        staffEntity1.setDriverindex(staffEntity2.getDriverindex());
        staffEntity2.setDriverindex(drvIndex);

        persistEntity(staffEntity1);
        persistEntity(staffEntity2);

        final List<StaffEntity> staffEntities = getStaff();
        // Only indices 1 to 3 are written, and slots of staff who are not logged in are left as
        // they were.
        for (final StaffEntity staffEntity : staffEntities) {
            if (staffEntity.isLoggedIn()) {
                switch (staffEntity.getDriverindex()) {
                    case 1:
                        tourInstance.setDriver1guid(staffEntity.getDriverguid());
                        break;
                    case 2:
                        tourInstance.setDriver2guid(staffEntity.getDriverguid());
                        break;
                    // Index 3 flows on into default, which only breaks, so its slot is set like
                    // the others.
                    case 3:
                        tourInstance.setDriver3guid(staffEntity.getDriverguid());
                    default:
                        break;
                }
            }
        }
        persistEntity(tourInstance);
    }

    /**
     * Returns the beacon GUID first and the beacon mode second for the vehicle assigned to the
     * tour. It returns null when there is no tour, no vehicle GUID or no matching vehicle.
     */
    public Pair<String, Integer> getBeaconUUIDAndThresholdForTourVehicle() {
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        if (tourinstance != null && tourinstance.getVehicleguid() != null) {
            final VehicleEntity vehicle = getEntity(VehicleEntity.class,
                    VehicleEntityDao.Properties.Vehicleguid.eq(tourinstance.getVehicleguid()));
            if (vehicle != null) {
                return new Pair<>(vehicle.getBeaconguid(), vehicle.getBeaconmode());
            }
        }
        return null;
    }

    /**
     * Writes an emergency export in a fixed order: it opens the file with a header, then writes
     * the tour instance, stops, service orders, container list and locks, each with its own
     * execute statement, and closes the file. Each table is written between create and close.
     */
    public void saveTablesToEmergency(Context context) {
        final TourinstanceEntity tourinstance = getTourinstanceEntity();
        // The header holds the team number, the team date and the project code with the app
        // version. A tour instance with both values must exist.
        createEmergencyFile(SQLUtils.getSQLHeader(tourinstance.getTeamno().toString(),
                tourinstance.getTeamdate().toString(),
                BuildConfig.PROJECT_CODE + ": " + AndroidUtils.getVersionName(context)));
        saveTableToEmergencyFile(TourinstanceEntity.class, String.format(getString(R.string.sql_execute), "MdxUpdateTourinstance"));
        saveTableToEmergencyFile(TourStopEntity.class, String.format(getString(R.string.sql_execute), "MdxUpdateTourstop"));
        saveTableToEmergencyFile(ServiceOrderEntity.class, String.format(getString(R.string.sql_execute), "MdxUpdateServiceorder"));
        saveTableToEmergencyFile(ContainerListEntity.class, String.format(getString(R.string.sql_execute), "MdxUpdateContainerlist"));
        saveTableToEmergencyFile(LockEntity.class, String.format(getString(R.string.sql_execute), "MdxUpdateCustomerlock"));
        closeEmergencyFile();
    }

    /**
     * Adds up, over every outgoing entity class in the REST relation, the rows whose local version
     * is ahead of the server version. Zero means nothing is waiting to be sent.
     */
    public long getUnsyncedCount() {
        long count = 0;
        for (RestPathEntityRelationItem item : getmRestPathEntityRelation().getOutgoingList()) {
            count += getCount(item.getEntityClass(), DaoUtils.createLocalVersionGtServerVersionCondition());
        }
        return count;
    }

    /**
     * Counts only container-list rows whose local version is ahead of the server version.
     */
    public long getUnsyncedContainerCount() {
        return getCount(ContainerListEntity.class, DaoUtils.createLocalVersionGtServerVersionCondition());
    }

    /**
     * The tour counts as synced when its local and server versions are equal. A tour instance must
     * exist.
     */
    public boolean isTourInstanceSynced() {
        TourinstanceEntity tie = getTourinstanceEntity();
        return tie.getLocalversion().equals(tie.getServerversion());
    }

    /**
     * Never returns an empty list. If the group has no stored reason codes, a dummy one made by
     * the factory for that type is added to the loaded list and is not saved.
     */
    public List<ReasoncodeEntity> getReasonCodesByGroup(final ReasoncodeType reasonCodeType) {
        final List<ReasoncodeEntity> reasoncodeEntities = getEntityList(ReasoncodeEntity.class, ReasoncodeEntityDao.Properties.Reasongroup.eq(reasonCodeType.value()));
        if (reasoncodeEntities.isEmpty()) {
            reasoncodeEntities.add(ReasoncodeEntityFactory.createDummyReasoncodeEntity(reasonCodeType));
        }
        return reasoncodeEntities;
    }

    /**
     * Returns every timetable row for the location, across all weekdays and time modes.
     */
    public List<TimetableEntity> getTimeTableList(final String locationGuid) {
        return getEntityList(TimetableEntity.class, TimetableEntityDao.Properties.Locationguid.eq(locationGuid));
    }

    // returns timetable for TimeMode servicetime, if null returns timetable for TimeMode opentime
    public TimetableEntity getTimeTable(final String locationGuid, final int weekday) {
        TimetableEntity result = getTimeTable(locationGuid, weekday, TimeMode.SERVICETIME.value());
        if (result == null) {
            result = getTimeTable(locationGuid, weekday, TimeMode.OPENTIME.value());
        }
        return result;
    }

    /**
     * Returns one timetable for an exact location, weekday and time mode, or null when none
     * matches.
     */
    public TimetableEntity getTimeTable(final String locationGuid, final int weekday, final int timeMode) {
        return getSingleEntity(TimetableEntity.class,
                TimetableEntityDao.Properties.Locationguid.eq(locationGuid),
                TimetableEntityDao.Properties.Weekday.eq(weekday),
                TimetableEntityDao.Properties.Timemode.eq(timeMode));
    }

    /**
     * Returns all locks stored for the location GUID. The list is empty when there are none.
     */
    public List<LockEntity> getLockForLocation(final String locationGuid) {
        return getEntityList(LockEntity.class,
                LockEntityDao.Properties.Locationguid.eq(locationGuid));
    }

    /**
     * Loads the locks in full and returns how many there are.
     */
    public int getLockCount(final String locationGuid) {
        return getLockForLocation(locationGuid).size();
    }
}
