// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers: one picked
// image, known by its file path. It travels in Intents both as Serializable and as Parcelable.
package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageItem implements Serializable, Parcelable {
    public String path;

    public ImageItem() {
    }

    /** An item for the image at path. */
    public static ImageItem fromPath(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return fromPath(source.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
