package com.quexin.pickmedialib;

/**
 * Stand-in for the media-picker library: what to pick.
 */
public class PickerMediaParameter {
    String mimeType = "*/*";

    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        return this;
    }
}
