/*
 * Reads the channel name from the string resource channel, through App's context.
 */
package com.ixtano.hsuhlajgz.yiinion.entity;

import com.ixtano.hsuhlajgz.yiinion.App;
import com.ixtano.hsuhlajgz.yiinion.R;

/**
 * The store channel that this build is for.
 */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
