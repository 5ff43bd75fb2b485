package com.velvilix.simactivator.address.model;

/**
 * One row of the address table: a zone (addressType "0"), a district ("1") or a VDC/municipality
 * ("2"), whose parent_id is the _id of the zone or district above it.
 */
public class Address {
    private long _id;
    private String addressType;
    private String value;
    private long parent_id;
    private String displayName;

    public Address(long _id, String addressType, String value, long parent_id, String displayName) {
        this._id = _id;
        this.addressType = addressType;
        this.value = value;
        this.parent_id = parent_id;
        this.displayName = displayName;
    }

    public long getId() {
        return _id;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getValue() {
        return value;
    }

    public long getParentId() {
        return parent_id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
