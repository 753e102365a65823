/*
 * Creates ServiceOrderEntity rows. createDefaultServiceOrderEntity sets a fresh random order guid,
 * zeroed counters, a quantity of 1 and the current time as delivery date. Both stop-based methods
 * start from it and copy customer, address, team and stop identifiers from the stop's tour-stop
 * entity and the destination from its destination entity, then derive a deposit number. One takes
 * its service fields from a ServiceTemplateEntity; the other fills them with fixed values for a
 * dummy service.
 */
package com.selrevel.auxilium.data.db.model.factory;

import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.ServiceType;

import java.util.Date;
import java.util.UUID;

/**
 * Provider factory class for service orders
 *
 * <p>
 * Creates a new service order
 *
 */
public abstract class ServiceOrderEntityFactory {

	public static ServiceOrderEntity createDefaultServiceOrderEntity() {

		ServiceOrderEntity order = new ServiceOrderEntity();

		order.setOrderguid(UUID.randomUUID().toString());

		order.setAmount(0);
		order.setQuantity(1);
		order.setServicehandled(0);
		order.setDuration(0);
		// The delivery date defaults to the creation time; createServiceOrderEntityForStop
		// replaces it with the stop's arrival only when that is set, and the dummy variant keeps
		// it.
		order.setDeliverydate(new Date());
		order.setDeleteflag(0);
		order.setDigitalflag(0);

		return order;

	}

	public static ServiceOrderEntity createServiceOrderEntityForStop(Stop stop, ServiceTemplateEntity template) {

		// The template must be non-null, since every template getter is called unconditionally,
		// and the stop must provide both its tour-stop and destination entities.
		ServiceOrderEntity order = createDefaultServiceOrderEntity();

		if (stop.getStop_tse().getArrival() != null) {
			order.setDeliverydate(stop.getStop_tse().getArrival());
		}

		order.setCustomertype(template.getCustomertype());
		order.setServicename(template.getServicename());
		order.setServicetype(template.getServicetype());
		order.setDirection(template.getDirection());
		order.setAmountmode(template.getAmountmode());
		order.setPrintflag(template.getPrintflag());
		order.setSourcemode(template.getSourcemode());
		order.setPhysicalunit(template.getPhysicalunit());
		order.setTemplatecode(template.getTemplatecode());

		order.setAddress1(stop.getStop_tse().getAddress1());
		order.setAddress2(stop.getStop_tse().getAddress2());
		order.setAddress3(stop.getStop_tse().getAddress3());
		order.setCustomername(stop.getStop_tse().getCustomername());
		order.setLocationno(stop.getStop_tse().getLocationno());
		order.setParentno("");
		order.setMembername(stop.getStop_tse().getMembername());
		order.setMemberno(stop.getStop_tse().getMemberno());
		order.setLocationguid(stop.getStop_tse().getLocationguid());
		order.setStopid(stop.getStop_tse().getId());
		order.setTeamguid(stop.getStop_tse().getTeamguid());
		order.setCustomerno(stop.getStop_tse().getCustomerno());

		order.setContainercode("");
		order.setStopguid(stop.getStop_tse().getStopguid());
		order.setDestinationno(stop.getStop_Dest().getLocationno());
		// The ultimate number mirrors the destination number, so both hold the destination
		// entity's location number. The template code, location number and stop id must already be
		// set, because the deposit number below reads them back from the order and joins them with
		// hyphens, e.g. template ABC, location 100 and stop id 7 give ABC-100-7.
		order.setUltimateno(order.getDestinationno());

		// Create a default deposit no
		order.setDepositno(order.getTemplatecode() + "-" + order.getLocationno() + "-" + order.getStopid());

		return order;
	}

	public static ServiceOrderEntity createDummyServiceOrderEntityForStop(final Stop stop) {

		// Unlike the template variant, this one sets the state to OPEN explicitly and uses fixed
		// service fields, including the DUMMY service type and DUPLEX direction; customer type and
		// amount mode stay unset.
		ServiceOrderEntity order = createDefaultServiceOrderEntity();

		order.setPhysicalunit("Stk.");
		order.setServicename("Depot Übergabe");
		order.setTemplatecode("RBK");
		order.setServicetype(ServiceType.DUMMY.value());
		order.setDirection(Direction.DUPLEX.value());
		order.setPrintflag(0);
		order.setSourcemode("WTL");
		order.setState(ServiceState.OPEN.value());
		order.setAddress1(stop.getStop_tse().getAddress1());
		order.setAddress2(stop.getStop_tse().getAddress2());
		order.setAddress3(stop.getStop_tse().getAddress3());
		order.setCustomername(stop.getStop_tse().getCustomername());
		order.setLocationno(stop.getStop_tse().getLocationno());
		order.setParentno("");
		order.setMembername(stop.getStop_tse().getMembername());
		order.setMemberno(stop.getStop_tse().getMemberno());
		order.setLocationguid(stop.getStop_tse().getLocationguid());
		order.setStopid(stop.getStop_tse().getId());
		order.setTeamguid(stop.getStop_tse().getTeamguid());
		order.setCustomerno(stop.getStop_tse().getCustomerno());
		order.setContainercode("");
		order.setStopguid(stop.getStop_tse().getStopguid());
		order.setDestinationno(stop.getStop_Dest().getLocationno());
		// The deposit number is built the same way as in the template variant, here from the fixed
		// template code.
		order.setUltimateno(order.getDestinationno());

		// Create a default deposit no
		order.setDepositno(order.getTemplatecode() + "-" + order.getLocationno() + "-" + order.getStopid());

		return order;

	}

}
