/*
 * Tour instance record reused unchanged, with no added members, as a team update request.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;

public class TeamUpdateRequest extends TourinstanceEntity {
}
