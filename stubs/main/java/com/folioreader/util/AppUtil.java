// Stand-in for the FolioReader fork's AppUtil: no settings are ever saved.
package com.folioreader.util;

import android.content.Context;

import com.folioreader.Config;

public class AppUtil {
    public static Config getSavedConfig(Context context) {
        return null;
    }
}
