/*
 * Checks the tour rules through a TourManager from TestSupport: the stop and container queries,
 * delivery, acceptance and removal at a customer stop through Stop, how orders and large amounts
 * read, accepting the load through Tour, merging tour rows, and the emergency file. Before each
 * test setUp sets a session GUID and persists an assigned tour and an open depot stop at location
 * 1000, which serves as the home depot. Each test persists its own rows before it builds a Stop or
 * Tour on the same TourManager.
 */
package com.selrevel.auxilium;

import android.util.Pair;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.AmountType;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.util.CommonUtils;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static com.selrevel.auxilium.TestSupport.app;
import static com.selrevel.auxilium.TestSupport.container;
import static com.selrevel.auxilium.TestSupport.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The tour rules, through TourManager as the app's graph builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class TourManagerTest {

    private final TourManager tourManager = TestSupport.tourManager();
    /**
     * Collects the string resource ids that the code under test reports through its callback, so a
     * test can check which messages came and in what order.
     */
    private final List<Integer> messages = new ArrayList<>();
    private TourStopEntity depot;

    @Before
    public void setUp() {
        tourManager.setmSessionGuid(UUID.fromString(TestSupport.TEAM));
        tourManager.persistEntity(TestSupport.tour(TourState.TOUR_ASSIGNED.value()));
        depot = stop(1, "1000", 7, StopState.OPEN.value(), StopType.STOPTYPE_DEPOT.value());
        tourManager.persistEntity(depot);
    }

    @Test
    public void tourQueriesOfTheScreens() {
        TourStopEntity late = stop(3, "2002", 9, StopState.INPROGRESS.value(), StopType.STOPTYPE_NORMAL.value());
        TourStopEntity early = stop(2, "2001", 8, StopState.STARTED.value(), StopType.STOPTYPE_NORMAL.value());
        // The stops go in out of order, so the sorted result below comes from the query and not
        // from insertion; the closed stop 2003 is expected to be left out.
        tourManager.persistEntities(List.of(late, early, stop(4, "2003", 6, StopState.CLOSED.value(), StopType.STOPTYPE_NORMAL.value())));
        ContainerListEntity child = container("C", ContainerState.CONTAINER_READY, "2001");
        child.setParentbarcode("A");
        tourManager.persistEntities(List.of(container("A", ContainerState.CONTAINER_READY, "2001"), child,
                container("B", ContainerState.CONTAINER_READY, "2002"), container("D", ContainerState.CONTAINER_DELIVERED, "2001"),
                container("E", ContainerState.CONTAINER_DELI2DEPOT, "1000")));

        List<TourStopEntity> stops = new ArrayList<>();
        Integer inProgress = tourManager.getActiveAndUnprocessedTourStopEntities(stops);
        assertEquals(List.of("1000", "2001", "2002"), List.of(stops.get(0).getLocationno(), stops.get(1).getLocationno(), stops.get(2).getLocationno()));
        assertEquals(Integer.valueOf(2), inProgress);
        assertEquals(Integer.valueOf(2), tourManager.getOpenStopCount());
        assertEquals(depot.getStopguid(), tourManager.getHomeDepot().getStopguid());
        // only containers on their own count, not those packed into another
        assertEquals(2, tourManager.getContainerListByStateCount(ContainerState.CONTAINER_READY));
        // D, delivered, and E, delivered to depot, give 2 when both states are passed; A, B and
        // the packed C are only ready.
        assertEquals(2, tourManager.getContainerListByStateCount(ContainerState.CONTAINER_DELIVERED, ContainerState.CONTAINER_DELI2DEPOT));
    }

    @Test
    public void stopDeliversReadyContainerAndRefusesUnknownBarcode() {
        TourStopEntity customer = stop(2, "2001", 9, StopState.OPEN.value(), StopType.STOPTYPE_NORMAL.value());
        ServiceOrderEntity order = TestSupport.order("D-1", "2001", Direction.SUPPORT);
        ContainerListEntity bag = container("100001", ContainerState.CONTAINER_READY, "2001");
        ContainerListEntity otherBag = container("100002", ContainerState.CONTAINER_READY, "2002");
        ContainerListEntity seal = container("100003", ContainerState.CONTAINER_READY, "2002");
        // Marking 100003 as a seal is what makes it refused below, although like 100002 it belongs
        // to stop 2002.
        seal.setAmounttype(AmountType.AT_SEAL.value());
        tourManager.persistEntities(List.of(customer, order, bag, otherBag, seal));
        Stop stop = new Stop(tourManager);
        stop.init(customer, null);
        stop.setStop_soe(order);

        // The result comes paired with the matched container; messages::add receives any message
        // id the delivery reports.
        Pair<Base.Result, ContainerListEntity> delivered = stop.normalDelivery("100001", messages::add);
        assertEquals(Base.Result.ITKRC_SUCCESS, delivered.first);
        assertEquals(Integer.valueOf(ContainerState.CONTAINER_DELIVERED.value()), bag.getState());
        assertEquals(Integer.valueOf(StopState.INPROGRESS.value()), customer.getState());
        // The first delivery at an open stop moves the stop to in progress and counts one
        // delivered container.
        assertEquals(Integer.valueOf(1), customer.getDelivered());

        // a container for another stop is offered for rebooking, a seal is not
        assertEquals(Base.Result.ITKRC_ITEMREBOOK, stop.normalDelivery("100002", messages::add).first);
        assertEquals(Base.Result.ITKRC_NOITEM, stop.normalDelivery("100003", messages::add).first);
        assertEquals(Base.Result.ITKRC_NOITEM, stop.normalDelivery("999999", messages::add).first);
        // Of the four scans only the seal and the unknown barcode report a message, so the success
        // and the rebook offer add nothing to the list.
        assertEquals(List.of(R.string.container_unknown_2, R.string.container_unknown_2), messages);
    }

    @Test
    public void acceptionAtACustomerStopKeepsItsCountsAndTheHomeDepot() {
        TourStopEntity customer = stop(2, "2001", 9, StopState.OPEN.value(), StopType.STOPTYPE_NORMAL.value());
        ServiceOrderEntity order = TestSupport.order("D-1", "2001", Direction.PICKUP);
        order.setDestinationno("3001");
        LocationEntity branch = new LocationEntity();
        branch.setLocationguid(UUID.randomUUID().toString());
        branch.setLocationno("3001");
        branch.setLocationname("Branch");
        branch.setCustomername("Branch");
        branch.setSortorder(1);
        branch.setLastchange(new Date());
        ContainerListEntity taken = container("100001", ContainerState.CONTAINER_READY, "1000");
        // With origin 2001, the location of this stop, the container counts as already taken here,
        // which the acception below must refuse as doubled.
        taken.setOriginno("2001");
        tourManager.persistEntities(List.of(customer, order, branch, taken));
        Stop stop = new Stop(tourManager);
        stop.init(customer, null);
        stop.setStop_soe(order);

        // a destination that is only a known location takes the place of the home depot without changing it
        stop.serviceInit();
        assertEquals("3001", stop.getStop_Dest().getLocationno());
        assertEquals("1000", depot.getLocationno());

        // a barcode already taken here is refused, also with no screen to tell
        assertEquals(Base.Result.ITKRC_ITEMDOUBLED, stop.acception(container("100001", ContainerState.CONTAINER_UNDEF, "1000"), null).first);
        // Passing null for the message callback must still work, and the refused container may not
        // add to the accepted count.
        assertEquals(Integer.valueOf(0), customer.getAccepted());

        // a removed container takes its own amount off the stop, and each packed one its own
        ContainerListEntity bag = container("100002", ContainerState.CONTAINER_READY, "1000");
        bag.setDepotin(-1);
        bag.setAmount(1000);
        bag.setChildcount(1);
        ContainerListEntity packed = container("100003", ContainerState.CONTAINER_READY, "1000");
        packed.setParentbarcode("100002");
        packed.setAmount(200);
        tourManager.persistEntities(List.of(bag, packed));
        customer.setAccepted(2);
        customer.setTotalamount(1200);
        // Worked through: the stop holds 2 accepted containers and 1200 in total; removing bag
        // also removes packed, whose parent barcode is 100002, so 2 containers come back and the
        // stop ends at 2 - 2 = 0 accepted and 1200 - 1000 - 200 = 0 total.
        assertEquals(2, stop.removeContainer(bag).size());
        assertEquals(Integer.valueOf(0), customer.getAccepted());
        assertEquals(Integer.valueOf(0), customer.getTotalamount());
    }

    @Test
    public void ordersWithUnsetValuesAndLargeAmountsAreRead() {
        ServiceOrderEntity order = new ServiceOrderEntity();
        assertFalse(order.isDeliveryComplete());
        assertFalse(order.isPickupComplete());
        // A new order has all its fields unset, and these checks are expected to answer false
        // rather than fail on them.
        assertFalse(order.isDeletable());
        order.setServicename("Cash");
        assertEquals("Cash", order.getSubTitle(Locale.US));

        // above 2^24 hundredths a float loses the cents
        ContainerListEntity cash = container("100001", ContainerState.CONTAINER_READY, "2001");
        // 2^24 is 16777216, so as a float this value would round to 16777216 and print 167,772.16;
        // the expected 167,772.17 shows that the cents are kept.
        cash.setAmount(16777217);
        cash.setDepositnoout("D-1");
        assertEquals("167,772.17", TourUtils.containerListEntityAmountToStringArray(List.of(cash))[0]);
        // The extended form adds the outgoing deposit number on a second line, in parentheses.
        assertEquals("167,772.17\n(D-1)", TourUtils.containerListEntityAmountEx_ToStringArray(List.of(cash))[0]);
    }

    @Test
    public void tourAcceptsTheLoad() {
        ContainerListEntity undef = container("100001", ContainerState.CONTAINER_UNDEF, "2001");
        tourManager.persistEntity(undef);
        Tour tour = new Tour(tourManager);

        // assertSame expects back the very entity persisted above; accepting it sets it ready and
        // moves the tour from assigned to applied.
        assertSame(undef, tour.acceptLoad("100001", messages::add));
        assertEquals(Integer.valueOf(ContainerState.CONTAINER_READY.value()), undef.getState());
        assertEquals(Integer.valueOf(TourState.TOUR_APPLIED.value()), tourManager.getTourinstanceEntity().getState());

        assertNull(tour.acceptLoad("100001", messages::add));
        assertNull(tour.acceptLoad("777777", messages::add));
        // Trace of the three scans: the first confirms, the repeat of 100001 is reported doubled
        // and 777777 unknown, and both later calls return null.
        assertEquals(List.of(R.string.container_confirmed, R.string.barcode_doubled, R.string.container_unknown), messages);
        // The unknown barcode is stored as a new row in the unknown state, and the pv_blocked
        // parameter, read with 0 as default, is expected to be 1.
        assertEquals(1, tourManager.getCount(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("777777"),
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_UNKNOWN.value())));
        assertEquals(Integer.valueOf(1), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_blocked), 0));
    }

    @Test
    public void mergeKeepsLocalChangesNewerThanTheServer() {
        TourinstanceEntity local = tourManager.getTourinstanceEntity();
        local.setTeamname("local");
        local.setLocalversion(3);
        local.setServerversion(2);
        TourinstanceEntity remote = TestSupport.tour(TourState.TOUR_ASSIGNED.value());
        remote.setTeamname("server");
        remote.setServerversion(2);
        // Local row: local version 3, server version 2; remote row: server version 2, no higher
        // than the local one, so the merge is expected to keep the local team name.
        assertEquals("local", CommonUtils.mergeObjects(local, remote).getTeamname());

        // At server version 4 the remote row is newer; the merge then takes its values and sets
        // the local version to 4, but keeps the local id rather than the remote 99.
        remote.setServerversion(4);
        remote.setId(99L);
        TourinstanceEntity merged = CommonUtils.mergeObjects(local, remote);
        assertEquals("server", merged.getTeamname());
        assertEquals(Integer.valueOf(4), merged.getLocalversion());
        assertEquals(local.getId(), merged.getId());
    }

    @Test
    public void emergencyFileHoldsOneStatementPerRow() throws Exception {
        tourManager.persistEntities(List.of(stop(2, "2001", 9, StopState.OPEN.value(), StopType.STOPTYPE_NORMAL.value()),
                container("A", ContainerState.CONTAINER_READY, "2001")));
        tourManager.saveTablesToEmergency(app());

        // Uses the external files directory when there is one and the internal one otherwise; the
        // first file named emergency_ is read, and with no such file the [0] index throws.
        File dir = app().getExternalFilesDir(null) != null ? app().getExternalFilesDir(null) : app().getFilesDir();
        List<String> lines = FileUtils.readLines(dir.listFiles((d, name) -> name.startsWith("emergency_"))[0], "UTF-8");
        assertEquals(1, lines.stream().filter(l -> l.startsWith("EXEC MdxUpdateTourinstance @id=")).count());
        assertEquals(2, lines.stream().filter(l -> l.startsWith("EXEC MdxUpdateTourstop @id=")).count());
        assertEquals(1, lines.stream().filter(l -> l.startsWith("EXEC MdxUpdateContainerlist @id=")).count());
        // Expected statements: 1 for the tour, 2 for the depot and stop 2001, and 1 for container
        // A, so 4 EXEC lines in all and none from other tables for this data.
        assertEquals(4, lines.stream().filter(l -> l.startsWith("EXEC ")).count());
    }
}
