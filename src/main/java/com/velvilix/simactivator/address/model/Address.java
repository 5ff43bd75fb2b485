package com.velvilix.simactivator.address.model;

/**
 * One row of the address table: a zone (addressType "0"), a district ("1") or a VDC/municipality
 * ("2"), whose parent_id is the _id of the zone or district above it.
 */
public class Address {
    private long id;
    private String addressType;
    private String value;
    private long parentId;
    private String displayName;

    public Address(long id, String addressType, String value, long parentId, String displayName) {
        this.id = id;
        this.addressType = addressType;
        this.value = value;
        this.parentId = parentId;
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getValue() {
        return value;
    }

    public long getParentId() {
        return parentId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
