package com.brarino.ren.data.bean;

import java.util.List;

/**
 * The classifications to choose from when uploading, under the "classes" key.
 */
public class GetAddClassify {

    private List<UploadTypeItem> classes;

    public List<UploadTypeItem> getClasses() {
        return classes;
    }
}
