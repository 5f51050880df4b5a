/*
 * Holds the commentlist of MomentComment entries; the getter returns the stored list itself, so
 * callers mutating it change this object.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetSnsTimelineComment {
    private List<MomentComment> commentlist;

    public List<MomentComment> getCommentlist() {
        return this.commentlist;
    }

    public void setCommentlist(List<MomentComment> commentlist) {
        this.commentlist = commentlist;
    }
}
