package com.selrevel.mobile.commons.data.api.conf;

import java.util.ArrayList;
import java.util.List;

/**
 * Which entity goes to or comes from which REST path. Update items (no table) are sent, tour data
 * and master data items are fetched when the server names their table.
 */
public class RestPathEntityRelation {

    private final List<RestPathEntityRelationItem> items = new ArrayList<>();

    public void add(RestPathEntityRelationItem item) {
        items.add(item);
    }

    public List<RestPathEntityRelationItem> getOutgoingList() {
        List<RestPathEntityRelationItem> result = new ArrayList<>();
        for (RestPathEntityRelationItem item : items) {
            if (item.getMasterDataTable() == null && item.getTourDataTable() == null) {
                result.add(item);
            }
        }
        return result;
    }

    public List<RestPathEntityRelationItem> getRefreshableList(List<String> tableNames) {
        List<RestPathEntityRelationItem> result = new ArrayList<>();
        for (RestPathEntityRelationItem item : items) {
            if (item.getTourDataTable() != null && tableNames.contains(item.getTourDataTable())) {
                result.add(item);
            }
        }
        return result;
    }

    public List<RestPathEntityRelationItem> getMasterDataList(List<String> tableNames) {
        List<RestPathEntityRelationItem> result = new ArrayList<>();
        for (RestPathEntityRelationItem item : items) {
            if (item.getMasterDataTable() != null && tableNames.contains(item.getMasterDataTable())) {
                result.add(item);
            }
        }
        return result;
    }
}
