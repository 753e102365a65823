package com.selrevel.mobile.commons.adapter.contract;

/**
 * A container row as the container lists show it; amounts are in cents.
 */
public interface Container {

    Long getId();

    Integer getState();

    String getBarcode();

    boolean hasChildren();

    Integer getChildCount();

    String getContainername();

    boolean hasParent();

    Integer getAmount();

    Integer getQuantity();
}
