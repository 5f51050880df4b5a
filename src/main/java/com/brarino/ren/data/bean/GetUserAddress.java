package com.brarino.ren.data.bean;

import java.util.List;

/**
 * The user's delivery addresses under the "address" key.
 */
public class GetUserAddress {

    private List<AddressItem> address;

    public List<AddressItem> getAddress() {
        return address;
    }
}
