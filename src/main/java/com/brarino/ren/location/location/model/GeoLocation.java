/*
 * Holds a latitude and longitude with their provider and accuracy flag, plus the address parts
 * that are filled in later through the setters. The status field tracks progress: the no-arg
 * constructor leaves NO_LOCATION, the coordinate constructors set HAS_LOCATION, and
 * setAddressResolved moves it to HAS_LOCATION_ADDRESS or back. getAddress falls back to
 * getFormattedAddress, which in turn falls back to joining the single parts.
 */
package com.brarino.ren.location.location.model;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

/**
 * A position and, once it has been resolved, its address.
 */
public class GeoLocation {

    /**
     * How far a location got: none, a position, or a position with its address.
     */
    public enum AddressStatus {
        NO_LOCATION,
        HAS_LOCATION,
        HAS_LOCATION_ADDRESS
    }

    private double latitude;
    private double longitude;
    private String provider;
    /**
     * Starts at NO_LOCATION, so an instance from the no-arg constructor reports hasLocation() as
     * false.
     */
    private AddressStatus status = AddressStatus.NO_LOCATION;
    private boolean highAccuracy;

    private String address;
    private String formatAddress;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String street;
    private String featureName;

    /**
     * No location: what is reported when the locating failed.
     */
    public GeoLocation() {
    }

    /**
     * Any pair of coordinates counts as a location, 0,0 included; no range is checked.
     */
    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = AddressStatus.HAS_LOCATION;
    }

    public GeoLocation(AMapLocation location, String provider) {
        // Chains to the coordinate constructor so the status becomes HAS_LOCATION; location must
        // not be null, since its getters are called at once.
        this(location.getLatitude(), location.getLongitude());
        this.provider = provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasLocation() {
        return status != AddressStatus.NO_LOCATION;
    }

    public boolean isAddressResolved() {
        return status == AddressStatus.HAS_LOCATION_ADDRESS;
    }

    /**
     * Success here means the address was resolved, not merely that a position was found.
     */
    public boolean isSuccessful() {
        return isAddressResolved();
    }

    public void setStatus(AddressStatus status) {
        this.status = status;
    }

    /**
     * true always gives HAS_LOCATION_ADDRESS; false only steps a resolved status back to
     * HAS_LOCATION and leaves NO_LOCATION as it is.
     */
    public void setAddressResolved(boolean resolved) {
        if (resolved) {
            status = AddressStatus.HAS_LOCATION_ADDRESS;
        } else if (status == AddressStatus.HAS_LOCATION_ADDRESS) {
            status = AddressStatus.HAS_LOCATION;
        }
    }

    public void setHighAccuracy(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
    }

    /**
     * The address as the map service gave it, else the one composed from its parts.
     */
    public String getAddress() {
        // An empty address counts as missing, just like null.
        return TextUtils.isEmpty(address) ? getFormattedAddress() : address;
    }

    /**
     * The formatted address of the geocoder, else province, city, district, street and place name
     * joined.
     */
    public String getFormattedAddress() {
        if (!TextUtils.isEmpty(formatAddress)) {
            return formatAddress;
        }
        StringBuilder builder = new StringBuilder();
        // Parts are joined in this fixed order with no separator, and empty ones are skipped;
        // province "A", city null, district "B" and the rest empty give "AB".
        for (String part : new String[]{province, city, district, street, featureName}) {
            if (!TextUtils.isEmpty(part)) {
                builder.append(part);
            }
        }
        // When every part is empty the result is "", not null.
        return builder.toString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Writes the same field as setCountry.
     */
    public void setCountryName(String countryName) {
        this.country = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
}
