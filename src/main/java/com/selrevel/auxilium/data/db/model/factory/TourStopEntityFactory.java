/*
 * Builds TourStopEntity rows for the stop list held by a TourManager in three ways: from a service
 * order, from an existing stop or location, or from placeholder defaults. Every variant numbers
 * the new stop one past the manager's current count of tour stops and takes the team guid from the
 * manager's tour instance. Each also assigns a fresh random stop guid and resets the progress
 * fields to an open, unstarted, undelivered state. The entity is only returned, not added to the
 * manager, so two calls before the caller adds one yield the same stop number.
 */
package com.selrevel.auxilium.data.db.model.factory;

import android.os.Build;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.mobile.commons.enumeration.OtcState;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.util.CommonUtils;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Provider factory class for tour stops
 *
 * <p>
 * Creates a new tour stop
 */
public class TourStopEntityFactory {

	@SuppressWarnings("DuplicateExpressions")
	public static TourStopEntity createTourStopEntityFromService(final ServiceOrderEntity order, final TourManager manager) {

        // Any exception while building is swallowed and the method returns null, so callers must
        // check the result. Examples are a missing tour instance or a null delivery date, which
        // DateUtils.addMinutes rejects.
        try {

            TourStopEntity stop = new TourStopEntity();
            TourStopEntity depot = manager.getHomeDepot();
            stop.setAddress1(order.getAddress1());
            stop.setAddress2(order.getAddress2());
            stop.setAddress3(order.getAddress3());
            // Arrival is one minute after the order's delivery date, e.g. 10:00 becomes 10:01.
            // Devices from Android O (API 26) on use the commons-lang3 helper, and older ones use
            // the CommonUtils helper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stop.setArrival(DateUtils.addMinutes(order.getDeliverydate(), 1));
            }
            else {
                stop.setArrival(CommonUtils.addMinutes(order.getDeliverydate(), 1));
            }
            stop.setLocationno(order.getLocationno());
            stop.setDuration(order.getDuration());
            stop.setCustomername(order.getCustomername());
            stop.setCustomerno(order.getCustomerno());
            stop.setLegitimationflag(1);
            stop.setLocationguid(order.getLocationguid());
            stop.setMembername(order.getMembername());
            stop.setMemberno(order.getMemberno());
            stop.setTemplatecode(order.getTemplatecode());
            stop.setStopguid(order.getStopguid());
            // Without a home depot, the depot number falls back to 0.
            if (depot != null) {
                stop.setDepotno(depot.getDepotno());
            }
            else {
                stop.setDepotno(0);
            }
            stop.setStoptype(StopType.STOPTYPE_NORMAL.value());
            stop.setTeamguid(manager.getTourinstanceEntity().getTeamguid());
            // The stop number is the current stop count plus one, e.g. four existing stops give
            // stop number 5.
            stop.setStopno(manager.getEntityList(TourStopEntity.class).size() + 1);
            stop.setAccepted(0);
            stop.setDeleteflag(0);
            // Stops built from a service order are marked planned, unlike the other two factory
            // methods, which set the plan flag to 0.
            stop.setPlanflag(1);
            stop.setDelivered(0);
            stop.setErrandno(0);
            stop.setReasoncode(null);
            stop.setStopguid(UUID.randomUUID().toString());
            stop.setTotalamount(0);
            stop.setMotoroff(null);
            stop.setMotoron(null);
            stop.setStarttime(null);
            stop.setStoptime(null);
            stop.setWaittime(0);
            stop.setState(StopState.OPEN.value());
            stop.setOtcstate(OtcState.NONE.value());

            return stop;
        }
        catch (Exception ex) {
            return null;
        }
	}

	/**
	 * Creates a tour stop entity
	 *
	 * @param entity
	 *            LocationEntity or TourStopEntity
	 * @param depot
	 *            True: Creates a depot stop
	 * @param manager
	 *            The tourmanager with all tour informations
	 * @return A tour stop from the provided entity
	 */
	@SuppressWarnings("DuplicateExpressions")
	public static TourStopEntity createTourStopEntityFromEntity(Object entity, boolean depot, TourManager manager) {

		TourStopEntity stop = new TourStopEntity();

		// Any entity that is not a TourStopEntity is cast to LocationEntity, so another type
		// throws ClassCastException. A null entity passes the cast and then fails on the first
		// getter.
		if (entity instanceof TourStopEntity) {
			TourStopEntity source = ((TourStopEntity) entity);
			stop.setAddress1(source.getAddress1());
			stop.setAddress2(source.getAddress2());
			stop.setAddress3(source.getAddress3());
			stop.setCustomername(source.getCustomername());
			stop.setCustomerno(source.getCustomerno());
			stop.setDepotno(source.getDepotno());
			stop.setLocationno(source.getLocationno());
			stop.setMembername(source.getMembername());
			stop.setMemberno(source.getMemberno());
			stop.setLegitimationflag(source.getLegitimationflag());
			stop.setLocationguid(source.getLocationguid());
			// The depot flag only matters for a TourStopEntity source; a LocationEntity source
			// always becomes a normal stop.
			if (depot) {
				stop.setStoptype(StopType.STOPTYPE_DEPOT.value());
			} else {
				stop.setStoptype(source.getStoptype());
			}
			stop.setTemplatecode(source.getTemplatecode());
			stop.setDuration(source.getDuration());
		} else {
			LocationEntity source = ((LocationEntity) entity);
			stop.setAddress1(source.getAddress1());
			stop.setAddress2(source.getAddress2());
			stop.setAddress3(source.getAddress3());
			stop.setCustomername(source.getCustomername());
			stop.setCustomerno(source.getCustomerno());
			stop.setDepotno(source.getDepotno());
			stop.setLocationno(source.getLocationno());
			// The member name is taken from the location name, and duration and legitimation get
			// the fixed values 5 and 1 rather than values from the source.
			stop.setMembername(source.getLocationname());
			stop.setMemberno(source.getMemberno());
			stop.setLegitimationflag(1);
			stop.setLocationguid(source.getLocationguid());
			stop.setStoptype(StopType.STOPTYPE_NORMAL.value());
			stop.setDuration(5);
		}

		stop.setDeleteflag(0);
		// Arrival is set to the creation time, not copied from the source.
		stop.setArrival(new Date());
		stop.setStopno(manager.getEntityList(TourStopEntity.class).size() + 1);
		stop.setAccepted(0);
		stop.setPlanflag(0);
		stop.setDelivered(0);
		stop.setErrandno(0);
		stop.setReasoncode(null);
		stop.setTotalamount(0);
		stop.setMotoroff(null);
		stop.setMotoron(null);
		stop.setStarttime(null);
		stop.setStoptime(null);
		stop.setWaittime(0);
		stop.setTeamguid(manager.getTourinstanceEntity().getTeamguid());
		stop.setState(StopState.OPEN.value());
		stop.setOtcstate(OtcState.NONE.value());
		stop.setStopguid(UUID.randomUUID().toString());

		return stop;
	}

	/**
	 * Creates a tour stop entity with initialized values
	 * @param manager The tourmanager with all tour informations
	 * @param isEmptyDepot True: creates a depot stop
	 * @return A tour stop with default values
	 */
	@SuppressWarnings("DuplicateExpressions")
	public static TourStopEntity createTourStopEntityWithDefaults(TourManager manager, boolean isEmptyDepot) {

		TourStopEntity stop = new TourStopEntity();

		// The new stop inherits the home depot's depot number, or 0 when the manager has none.
		TourStopEntity depot = manager.getHomeDepot();

		stop.setCustomername("#0");
		stop.setCustomerno(0);
		if (depot != null) {
			stop.setDepotno(depot.getDepotno());
		} else {
			stop.setDepotno(0);
		}
		stop.setLocationno("#0#0");
		stop.setMembername("#0");
		stop.setMemberno(0L);
		// Each placeholder stop gets its own random location guid rather than one taken from a
		// location.
		stop.setLocationguid(UUID.randomUUID().toString());

		// An empty depot stop gets the depot type and legitimation 0. Otherwise the stop is normal
		// with legitimation 1, matching the location-based variant.
		if (isEmptyDepot) {
			stop.setAddress1("Depot");
			stop.setAddress2("Depot");
			stop.setAddress3("Depot");
			stop.setLegitimationflag(0);
			stop.setStoptype(StopType.STOPTYPE_DEPOT.value());
		} else {
			stop.setAddress1("Default");
			stop.setAddress2("Default");
			stop.setAddress3("Default");
			stop.setLegitimationflag(1);
			stop.setStoptype(StopType.STOPTYPE_NORMAL.value());
		}

		stop.setDuration(5);
		stop.setDeleteflag(0);
		stop.setArrival(new Date());
		stop.setStopno(manager.getEntityList(TourStopEntity.class).size() + 1);
		stop.setAccepted(0);
		stop.setPlanflag(0);
		stop.setDelivered(0);
		stop.setErrandno(0);
		stop.setReasoncode(null);
		stop.setTotalamount(0);
		stop.setMotoroff(null);
		stop.setMotoron(null);
		stop.setStarttime(null);
		stop.setStoptime(null);
		stop.setWaittime(0);
		stop.setTeamguid(manager.getTourinstanceEntity().getTeamguid());
		stop.setState(StopState.OPEN.value());
		stop.setOtcstate(OtcState.NONE.value());
		stop.setStopguid(UUID.randomUUID().toString());

		return stop;

	}

}
