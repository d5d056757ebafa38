package com.quexin.pickmedialib;

/**
 * Stand-in for the media-picker library: the answer of a pick.
 */
public class PickerMediaResutl {
    private final boolean picker;

    PickerMediaResutl(boolean picker) {
        this.picker = picker;
    }

    public boolean isPicker() {
        return picker;
    }
}
