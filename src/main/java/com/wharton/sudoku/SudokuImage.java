package com.wharton.sudoku;

import java.io.Serializable;

/**
 * One picture of a SudokuGridView: the small version shown in the grid and the full one shown in
 * the preview.
 */
public class SudokuImage implements Serializable {

    private String thumbUrl;
    private String imageUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Same as setThumbUrl.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        setThumbUrl(thumbnailUrl);
    }

    /**
     * The full picture; the grid falls back to it when there is no thumbnail.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
