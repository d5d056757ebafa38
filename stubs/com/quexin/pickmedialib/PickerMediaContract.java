package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for the media-picker library: asks the system picker for the media type and reports
 * whether something was picked. Its R (bannerView) comes from aapt's --extra-packages.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        return new Intent(Intent.ACTION_PICK).setType(input.mimeType);
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        return new PickerMediaResutl(resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null);
    }
}
