/*
 * Builds ContainerListEntity records. createDefaultContainerListEntity fills baseline values, and
 * createContainerListEntityForStop starts from that baseline, then overlays team, location and
 * order data read from a Stop plus naming data from an optional ContainerEntity.
 */
package com.selrevel.auxilium.data.db.model.factory;

import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.data.db.model.ContainerEntity;
import com.selrevel.mobile.commons.enumeration.AmountType;

import java.util.UUID;

/**
 * Factory class for containerlist entities
 *
 */
public abstract class ContainerListEntityFactory {

	public static ContainerListEntity createDefaultContainerListEntity() {

		ContainerListEntity containerlist = new ContainerListEntity();

		// Each entity built here gets its own random protocol guid, including those built through
		// the stop-based method.
		containerlist.setProtocolguid(UUID.randomUUID().toString());

		containerlist.setOrderguid("00000000-0000-0000-0000-000000000000");

		containerlist.setAmount(0);
		containerlist.setQuantity(1);
		containerlist.setChildcount(0);
		containerlist.setDeleteflag(0);

		return containerlist;
	}

	public static ContainerListEntity createContainerListEntityForStop(final Stop stop, final ContainerEntity container) {

		ContainerListEntity containerlist = createDefaultContainerListEntity();

		containerlist.setTeamguid(stop.getStop_tse().getTeamguid());
		// The alternate origin, when present, takes precedence over the service order's own
		// location number as the origin.
		if (stop.gettAlternateOrigin() != null) {
			containerlist.setOriginno(stop.gettAlternateOrigin().getLocationno());
		} else {
			containerlist.setOriginno(stop.getStop_soe().getLocationno());
		}
		containerlist.setDestinationno(stop.getStop_soe().getDestinationno());
		containerlist.setUltimateno(stop.getStop_soe().getUltimateno());
		containerlist.setOrderguid(stop.getStop_soe().getOrderguid());
		containerlist.setDeleteflag(0);

		// Only depot or exchange stops get the depot-acceptance reason text; for other stops the
		// reason text is left as the new entity has it.
		if (stop.getStop_tse().isDepotOrExchangeStop()) {
			containerlist.setReasontext(Stop.DEPOTACCEPTION);
		}

		if (container != null) {
			containerlist.setContainername(container.getContainername());
			containerlist.setContainercode(container.getContainercode());
			containerlist.setAmounttype(container.getAmounttype());
			containerlist.setSourcemode(container.getSourcemode());
		} else {
			containerlist.setContainername("Unknown");
			containerlist.setContainercode("UNKN");
			containerlist.setAmounttype(AmountType.AT_BARCODEONLY.value());
		}

		return containerlist;

	}

}
