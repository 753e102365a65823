/*
 * Uploads locally changed entities to the server and merges the server's reply back into local
 * storage. updateOutgoings walks each relation item, loads the entities whose local version is
 * ahead of the server version, and augments each one with a session guid and, where needed, a
 * reference guid through augmentEntity. It then posts each entity and expects exactly one entity
 * in the response array, which is merged with the local copy and stored through the TourManager. A
 * non-null UpdateService adds cancellation checks and a tour-finished flag, and a null one runs
 * the same loop with the "updateTask" log tag. The returned pair carries the running sync count
 * and an overall result that turns to abort on certain failures.
 */
package com.selrevel.auxilium.util;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.service.UpdateService;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.api.exception.EmptyResponseException;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithReference;
import com.selrevel.mobile.commons.data.db.contract.AugmentWithSession;
import com.selrevel.mobile.commons.data.db.contract.ReferencedItem;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.rest.Retrofit2RestTemplate;
import com.selrevel.mobile.commons.util.CommonUtils;
import com.selrevel.mobile.commons.util.DaoUtils;
import com.selrevel.mobile.commons.util.JsonUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;

public abstract class UpdateUtils {

    /**
     * Shared logger instance used by every method here.
     */
    private static ItkLogger logger = ItkLogger.getInstance();

    public static void updateStaffEntity(StaffEntity driver, String url, TourManager dataManager) {

        // The driver is posted only after its session guid is filled in from the current tour
        // instance. The response body is ignored, and an IOException is logged rather than
        // rethrown, so callers get no signal of failure.
        if (augmentWithSession(driver, dataManager)) {
            Retrofit2RestTemplate restTemplate = dataManager.getmRestConfig().getConfiguredRestTemplate(30, 30);
            try {
                restTemplate.postForEntity(url, driver, String.class);
                logger.i("updateStaff", "loggoff user: " + driver.getDrivername());
            } catch (IOException ioe) {
                logger.w("mobiTour", "update post for StaffEntity failed due to: " + ioe.getMessage());
            }
        } else {
            logger.d("updateStaff", "Augmentation of sessionguid failed");
        }
    }

    public static Pair<Integer, Base.Result> updateOutgoings(final List<RestPathEntityRelationItem> entityRelationItems,
                                                              final String baseRestPath,
                                                              int syncCount,
                                                              final List<DefaultResponse> messages,
                                                              final TourManager dataManager,
                                                              final UpdateService updateService) {

        // Starts as success and is set to abort only on IllegalArgumentException, SocketException
        // or SocketTimeoutException in the per-entity handling below; empty responses and other
        // failures leave it unchanged.
        Base.Result result = Base.Result.ITKRC_SUCCESS;
        final String logTag = updateService != null ? "updateService" : "updateTask";
        logger.i(logTag, "starting actual sync");

        for (RestPathEntityRelationItem relationItem : entityRelationItems) {
            if (relationItem == null) {
                continue;
            }

            final List<?> entityList = dataManager.getEntityList(relationItem.getEntityClass(),
                    DaoUtils.createLocalVersionGtServerVersionCondition());

            // One rest template is built per relation item and reused for all of that item's
            // entities.
            final Retrofit2RestTemplate restTemplate = dataManager.getmRestConfig().getConfiguredRestTemplate();

            for (Object entityWithLocalVersion : entityList) {

                String rawResponse = null;
                // Augmentation runs even when the service has been asked to stop. If augmentation
                // fails while the service should still continue, the entity is skipped and the
                // loop moves on, with no early return.
                boolean isAugmentationSuccess =  augmentEntity(entityWithLocalVersion, relationItem.getReferencedEntityMap(), logTag, dataManager);
                if ((updateService != null && updateService.isShouldContinue() && isAugmentationSuccess)
                        || (updateService == null && isAugmentationSuccess) ){
                    try {
                        ObjectMapper upperCaseMapper = JsonUtils.getUpperCaseMapper(true);
                        try {
                            // Posted inside the inner try, so a network failure takes the abort
                            // handling below.
                            rawResponse = restTemplate.postForEntity(baseRestPath + relationItem.getRestPath(), entityWithLocalVersion, String.class);
                            Object responseEntity = null;
                            // The response must deserialize to an array of exactly one element. An
                            // empty array is raised as EmptyResponseException and more than one as
                            // IllegalArgumentException, so neither case merges anything.
                            Object[] responseArray = (Object[]) upperCaseMapper.readValue(rawResponse, relationItem.getRestResponseArrayClass());
                            if (responseArray.length == 0) {
                                throw new EmptyResponseException("auxilium-Server provided empty response");
                            } else if (responseArray.length > 1) {
                                throw new IllegalArgumentException("auxilium-Server provided too many response entities");
                            } else {
                                responseEntity = responseArray[0];
                            }
                            // A tour instance returned with a state at or above processed tells
                            // the running service that the tour is finished; in task mode this
                            // check is skipped.
                            if ((updateService != null) && (responseEntity instanceof TourinstanceEntity)){
                                if (((TourinstanceEntity) responseEntity).getState() >= TourState.TOUR_PROCESSED.value()) {
                                    updateService.setTourFinishedFlag(true);
                                }
                            }
                            if (responseEntity != null) {

                                // The local entity and the server's reply are combined by
                                // mergeObjects, and syncCount grows only when refreshEntity
                                // returns a non-null entity.
                                Versioning mergedEntity = CommonUtils.mergeObjects((Versioning)entityWithLocalVersion, (Versioning)responseEntity);

                                if (dataManager.refreshEntity(mergedEntity, entityWithLocalVersion) != null) {
                                    syncCount++;
                                }

                            }
                        } catch (EmptyResponseException empExc) {
                            // Rethrown so the outer catch logs it together with the raw response,
                            // without adding a message or changing the result.
                            throw empExc;
                        } catch (IllegalArgumentException iae) {
                            logger.w(logTag, iae.getMessage());
                            result = Base.Result.ITKRC_ABORT;
                        } catch (Exception e) {
                            logger.w(logTag, e.getMessage());
                            // Any other failure is turned into a DefaultResponse from the raw
                            // response text, collected when a message list was given, and logged.
                            // A SocketException aborts and breaks out of this relation item's
                            // entity loop, moving on to the next item; a timeout aborts but keeps
                            // going with the next entity.
                            DefaultResponse message = JsonUtils.mapDefaultResponse(rawResponse, dataManager);
                            if (messages != null) {
                                messages.add(message);
                            }
                            logger.i(logTag, message.getMessage());
                            if (e instanceof SocketException) {
                                result = Base.Result.ITKRC_ABORT;
                                break;
                            } else if (e instanceof SocketTimeoutException) {
                                result = Base.Result.ITKRC_ABORT;
                            }
                        }

                    } catch (Exception exc) {

                        logger.w(logTag, String.format("sync with auxilium-server failed due to: %s", exc.getMessage()));
                        if (rawResponse != null) {
                            logger.w(logTag, String.format("response from auxilium-server was: %s", rawResponse));
                        }
                    }
                } else {
                    // Reached when augmentation failed or the service said stop; only the stop
                    // case returns early, with the count and result gathered so far.
                    if ((updateService != null) && !updateService.isShouldContinue()){
                        logger.d(logTag, "UpdateService has been interrupted");
                        return new Pair<>(syncCount, result);
                    }
                }
            }
        }
        return new Pair<>(syncCount, result);
    }

    private static boolean augmentEntity(Object refreshEntity, Map<String, Pair<Class<?>, Property>> referencedEntityMap, String logTag, TourManager dataManager) {
        // The session guid is set first and the reference guid is tried only if that succeeded, so
        // one failure is enough to skip the entity.
        boolean isAugmentationSuccess = augmentWithSession(refreshEntity, dataManager);
        if (isAugmentationSuccess) {

            isAugmentationSuccess = augmentWithReference(refreshEntity, referencedEntityMap, dataManager);
            if (!isAugmentationSuccess) {
                logger.d(logTag, "Augmentation of referenceguid failed");
            }
        } else {
            logger.d(logTag, "Augmentation of sessionguid failed");
        }
        return isAugmentationSuccess;
    }

    private static boolean augmentWithSession(Object refreshEntity, TourManager dataManager) {
        // Objects that don't implement AugmentWithSession pass unchanged. The others get the
        // current tour instance's team guid as session guid and fail when no tour instance is
        // loaded.
        if (refreshEntity instanceof AugmentWithSession) {

            AugmentWithSession reference = (AugmentWithSession) refreshEntity;
            TourinstanceEntity tourinstanceEntity = dataManager.getTourinstanceEntity();
            if (tourinstanceEntity != null) {
                reference.setSessionguid(tourinstanceEntity.getTeamguid());
            } else {
                return false;
            }
        }
        return true;
    }

    private static boolean augmentWithReference(Object refreshEntity, Map<String, Pair<Class<?>, Property>> referencedEntityMap,
                                                TourManager dataManager) {
        // The context string picks the rule. A context found in the map looks up the entity whose
        // mapped property equals the reference id and copies its guid, and fails unless that
        // entity is a ReferencedItem. The PROTOCOL context takes the tour instance's team guid.
        // Any other context fails, and non-augmentable objects pass.
        if (refreshEntity instanceof AugmentWithReference) {

            AugmentWithReference reference = (AugmentWithReference) refreshEntity;
            if (referencedEntityMap != null && referencedEntityMap.containsKey(reference.getContext())) {

                Pair<Class<?>, Property> referencedEntityDefinition = referencedEntityMap.get(reference.getContext());
                Object referencedEntity = getReferencedEntity(referencedEntityDefinition.first, referencedEntityDefinition.second, reference.getReferenceid(), dataManager);
                if (referencedEntity instanceof ReferencedItem) {
                    reference.setReferenceguid(((ReferencedItem) referencedEntity).getGuid());
                } else {
                    return false;
                }
            } else if (reference.getContext().equals(BlobdataContext.PROTOCOL.name())) {
                TourinstanceEntity tourinstanceEntity = dataManager.getTourinstanceEntity();
                if (tourinstanceEntity != null) {
                    reference.setReferenceguid(tourinstanceEntity.getTeamguid());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    private static <T> T getReferencedEntity(Class<T> entityClass, Property property, Long valueToMatch, TourManager dataManager) {
        // Builds a greenDAO equality condition on the given property and returns what the
        // TourManager's single-entity lookup yields for it.
        return dataManager.getEntity(entityClass, property.eq(valueToMatch));
    }
}
