/*
 * Tour stop database record reused unchanged as an update request.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.auxilium.data.db.model.TourStopEntity;

public class TourStopUpdateRequest extends TourStopEntity {
}
