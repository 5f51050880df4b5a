package com.brarino.ren.data.bean;

import android.os.Parcel;

/**
 * A classification chosen for uploaded goods or adverts: an id and a name, as a shop
 * classification holds them. The own CREATOR makes a parcelled one come back as an UploadTypeItem.
 */
public class UploadTypeItem extends ShopClassifyItem {

    protected UploadTypeItem(Parcel in) {
        super(in);
    }

    public static final Creator<UploadTypeItem> CREATOR = new Creator<UploadTypeItem>() {
        @Override
        public UploadTypeItem createFromParcel(Parcel in) {
            return new UploadTypeItem(in);
        }

        @Override
        public UploadTypeItem[] newArray(int size) {
            return new UploadTypeItem[size];
        }
    };
}
