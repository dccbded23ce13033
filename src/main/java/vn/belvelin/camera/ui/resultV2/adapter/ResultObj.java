/*
 * Immutable row model copied field by field from a Builder whose public fields are set directly,
 * with no setters or build method. The builder's iconResId becomes imageResId.
 */
package vn.belvelin.camera.ui.resultV2.adapter;

/**
 * One row of the result screen: an image (a URL, or a bundled resource when the URL is empty), an
 * optional title and an optional description with its text style. Built through Builder.
 */
public class ResultObj {
    public final String imageUrl;
    public final int imageResId;
    public final String title;
    public final String description;
    public final int descriptionStyleResId;

    /**
     * Values are copied here, so later changes to the builder do not affect this object. Unset
     * builder fields give null strings and 0 ids.
     */
    public ResultObj(Builder builder) {
        this.imageUrl = builder.imageUrl;
        this.imageResId = builder.iconResId;
        this.title = builder.title;
        this.description = builder.description;
        this.descriptionStyleResId = builder.descriptionStyleResId;
    }

    public static class Builder {
        public String imageUrl;
        public int iconResId;
        public String title;
        public String description;
        public int descriptionStyleResId;
    }
}
