/*
 * Tour stop database record reused unchanged as an update response.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.auxilium.data.db.model.TourStopEntity;

public class TourStopUpdateResponse extends TourStopEntity {
}
