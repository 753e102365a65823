/*
 * Synchronizes local tour data with the server. updateIncomings posts one request per configured
 * REST path and parses each JSON array into entity objects. findEntity matches each object against
 * stored entities by identification GUID, and the objects are then merged, inserted or deleted
 * through TourManager while the items are counted. fillRequestParam builds the request from the
 * current tour instance when the caller passes none. getIncomingTableList separately collects the
 * table names in a MasterSyncResponse array from one path.
 */
package com.selrevel.auxilium.util;

import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.service.RefreshService;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.api.exception.EmptyResponseException;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.MasterSyncResponse;
import com.selrevel.mobile.commons.data.db.contract.Deletable;
import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.factory.DeletedEntityFactory;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;
import com.selrevel.mobile.commons.util.CommonUtils;
import com.selrevel.mobile.commons.util.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class RefreshUtils {

    private static ItkLogger logger = ItkLogger.getInstance();

    /**
     * Overwrites the request's session, department, team, stop and location fields.
     * UUID.fromString throws IllegalArgumentException on a malformed GUID string and
     * NullPointerException on null.
     */
    public static void fillRequestParam(TourinstanceEntity tourInstanceEntity, ExtendedTourInfoRequest masterSyncRequest) {
        masterSyncRequest.setSessionGuid(UUID.fromString(tourInstanceEntity.getTeamguid()));
        masterSyncRequest.setDepartmentGuid(UUID.fromString(tourInstanceEntity.getDepartmentguid()));
        masterSyncRequest.setTeamGuid(UUID.fromString(tourInstanceEntity.getTeamguid()));
        masterSyncRequest.setStopNo(0);
        masterSyncRequest.setLocationNo(null);
    }

    /**
     * Returns the table names in response order. An IOException or a null response yields an empty
     * or partial list instead of failing; other exceptions propagate to the caller.
     */
    public static List<String> getIncomingTableList(String path, Object request, RestConfig restConfig) {
        List<String> incomingTablesList = new ArrayList<>();

        Retrofit2RestTemplate restTemplate = restConfig.getConfiguredRestTemplate();
        MasterSyncResponse[] response = null;
        try {
            response = restTemplate.postForEntity(path, request, MasterSyncResponse[].class);
            if (response != null) {
                for (MasterSyncResponse masterSyncResponse : response) {
                    incomingTablesList.add(masterSyncResponse.getTableName());
                }
            }
        } catch (IOException e) {
            logger.w("mobiTour", "could not retrieve MasterSyncResponse due to: " +e.getMessage());
        }

        return incomingTablesList;
    }

    /**
     * Fetches every configured path and merges the results into local entities. It returns the
     * passed counters plus this run's counts, as (receivedItems, newItems). Failures are logged
     * per item and the loop continues. Only responses mapped to DefaultResponse reach responseList,
     * which may be null.
     */
    public static Pair<Integer, Integer> updateIncomings(List<RestPathEntityRelationItem> restPathEntityRelationItems, String baseRestPath,
                                                         int receivedItems, int newItems, List<DefaultResponse> responseList, TourManager tourManager,
                                                         RefreshService refreshService, ExtendedTourInfoRequest masterSyncRequest) {
        // The tag only distinguishes log output from a background service versus a task; behaviour
        // differs solely through the shouldContinue check below.
        String logTag = refreshService != null ? "refreshService" : "refreshTask";
        logger.i(logTag, "starting actual refresh");
        // Without a caller-supplied request, one is built from the tour manager's current tour
        // instance and reused for every path.
        if (masterSyncRequest == null) {
            masterSyncRequest = new ExtendedTourInfoRequest(new TourInfoRequest());

            fillRequestParam(tourManager.getTourinstanceEntity(), masterSyncRequest);
        }
        // Null entries in the path list are skipped silently.
        for (RestPathEntityRelationItem item : restPathEntityRelationItems) {
            if (item != null) {
                List<Deletable> toDeleteEntities = new ArrayList<>();
                try {
                    Retrofit2RestTemplate restTemplate = tourManager.getmRestConfig().getConfiguredRestTemplate();
                    List<Versioning> toPersistEntities = new ArrayList<>();

                    // The service is asked before each path, so a stop request takes effect
                    // between paths, never in the middle of one; without a service every path
                    // runs.
                    if (refreshService == null || refreshService.isShouldContinue()) {
                        String jsonResponse = null;
                        try {
                            // The body is fetched as a raw string so that, if it does not parse as
                            // the entity array, it can still be read as a DefaultResponse below.
                            jsonResponse = restTemplate.postForEntity(baseRestPath + item.getRestPath(), masterSyncRequest, String.class);
                            ObjectMapper mapper = JsonUtils.getUpperCaseMapper(true);
                            // Extra JSON fields the entity class does not declare are ignored
                            // instead of failing the parse.
                            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                            try {
                                Object[] itemForEntity = (Object[]) mapper.readValue(jsonResponse, item.getRestResponseArrayClass());
                                // An empty array is an error. It is rethrown past the
                                // DefaultResponse handler, caught by the outer handler, logged,
                                // and the loop moves to the next path.
                                if (itemForEntity.length != 0) {
                                    List<Object> returnedListForEntity = new ArrayList<>(Arrays.asList(itemForEntity));
                                    for (Object itemForIteration : returnedListForEntity) {
                                        // A null result means no stored entity has this GUID, so
                                        // the item is treated as new.
                                        Object existingEntity = findEntity(itemForIteration, tourManager, item);
                                        if (existingEntity != null) {
                                            // The incoming version is merged onto the stored one;
                                            // if the merged result is marked deletable, the stored
                                            // instance, not the merged copy, is queued for
                                            // deletion.
                                            Versioning mergedItem = CommonUtils.mergeObjects((Versioning) existingEntity, (Versioning) itemForIteration);
                                            if (mergedItem instanceof Deletable && ((Deletable) mergedItem).isDeletable()) {
                                                toDeleteEntities.add((Deletable) existingEntity);
                                            } else {
                                                toPersistEntities.add(mergedItem);
                                            }

                                            // Logging is wrapped so that a failure while
                                            // formatting these debug details cannot abort the
                                            // refresh.
                                            try {
                                                if (mergedItem instanceof StaffEntity) {
                                                    logger.d("refresh", String.format("new Staffcode(%s): %s, LC:%d", ((StaffEntity) mergedItem).getDrivername(), ((StaffEntity) mergedItem).getStaffcode(), ((StaffEntity) mergedItem).getLicensecount()));
                                                }
                                                if (mergedItem instanceof TourinstanceEntity) {
                                                    logger.d("refresh", String.format("new Tourcodes: Base: %s, SC %s", ((TourinstanceEntity) mergedItem).getTourbase(), ((TourinstanceEntity) mergedItem).getShortcode()));
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        } else {
                                            // A deletion marker for an entity that is not stored
                                            // locally is dropped and not counted as new.
                                            if (itemForIteration instanceof Deletable && ((Deletable) itemForIteration).isDeletable()) {
                                                // would add an entity marked to be deleted but since we don't have it we don't care
                                            } else {
                                                toPersistEntities.add((Versioning) itemForIteration);
                                                // Only unknown, non-deleted items count as new.
                                                // Example: with incoming counters (5, 2) and a path
                                                // returning one known item, one unknown item and one
                                                // unknown deletion marker, the result is (8, 3).
                                                newItems += 1;
                                            }
                                        }

                                        // The GUID and server version are logged only for items
                                        // that carry an identification.
                                        if (itemForIteration instanceof Identification) {
                                            String itemGuid = ((Identification) itemForIteration).getIdentificationGuid();
                                            Integer itemServerversion = ((Versioning) itemForIteration).getServerversion();
                                            logger.d("Itemreceived: ", String.format("classname: %s, guid: %s, Serverversion: %d", item.getEntityClass().toString(), itemGuid, itemServerversion));
                                        }

                                        // Every parsed item counts as received, including merges
                                        // and deletions, and the count is taken before
                                        // persistence, so it stands even if saving later fails.
                                        receivedItems = receivedItems + 1;
                                    }

                                    // The path's items are saved in one batch after the whole
                                    // array has been classified.
                                    tourManager.persistEntities(toPersistEntities);

                                    // Each deletion removes the stored entity and then saves a
                                    // deleted-entity record carrying its table name, taken from
                                    // the entity class's DAO.
                                    for (Deletable entity : toDeleteEntities) {
                                        tourManager.deleteEntity(entity);
                                        logger.d("refresh", "deleted one item");
                                        Deletable deletable = DeletedEntityFactory.createDeletedEntity(entity,
                                                tourManager.getDao((Class<Versioning>) entity.getClass()).getTablename());
                                        tourManager.persistEntity(deletable);
                                    }
                                } else {
                                    throw new EmptyResponseException("auxilium-Server provided empty response");
                                }
                            } catch (EmptyResponseException e) {
                                // Rethrown so an empty response is not misread as a
                                // DefaultResponse by the generic handler below.
                                throw e;
                            } catch (IllegalArgumentException e) {
                                // Argument errors are only logged; the body is not mapped to a
                                // DefaultResponse.
                                logger.w(logTag, e.getMessage());
                            } catch (Exception e) {
                                // Any other parse failure treats the body as a server
                                // DefaultResponse, collected only when the caller supplied a list.
                                logger.w(logTag, e.getMessage());
                                DefaultResponse defaultResponse = JsonUtils.mapDefaultResponse(jsonResponse, tourManager);
                                if (responseList != null) {
                                    responseList.add(defaultResponse);
                                }
                                logger.i(logTag, defaultResponse.getMessage());
                            }
                        } catch (Exception e) {
                            // Network errors, empty responses and failures while handling a
                            // DefaultResponse end up here; the raw body is logged when one was
                            // received.
                            logger.w(logTag, String.format("refresh with auxilium-server failed due to: %s", e.getMessage()));
                            if (jsonResponse != null) {
                                logger.w(logTag, String.format("response from auxilium-server was: %s", jsonResponse));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches failures outside the request, such as obtaining the configured rest
                    // template, so one path cannot stop the others.
                    logger.d("refreshUtils", e.getMessage());
                }
            }
        }
        // The counters are the passed-in values plus this run's increments, not this run's counts
        // alone.
        return new Pair<>(receivedItems, newItems);
    }

    /**
     * Reloads the full stored list of the path's entity class for every incoming item and scans it
     * linearly, returning the first entity whose GUID matches.
     */
    private static Object findEntity(Object itemForIteration, TourManager tourManager, RestPathEntityRelationItem restPathEntityRelationItem) {
        List<Identification> entitiesFromDb = tourManager.getEntityList(restPathEntityRelationItem.getEntityClass());
        if (entitiesFromDb.size() > 0) {
            for (Identification storedEntity : entitiesFromDb) {
                try {
                    // If a stored entity has a null GUID, or the incoming item is not an
                    // Identification, the exception is logged and the scan goes on to the next
                    // stored entity.
                    if (storedEntity.getIdentificationGuid().equals(((Identification) itemForIteration).getIdentificationGuid())) {
                        return storedEntity;
                    }
                } catch (Exception e) {
                    logger.d("refreshUtils", e.getMessage());
                }
            }
        }
        // Reached for an empty table or no match; the caller then treats the item as new.
        return null;
    }

}
