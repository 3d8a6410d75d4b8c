// Stand-in for the app's FolioReader fork: opens an encrypted book in a plain text reader.
package com.folioreader;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import com.folioreader.model.locators.ReadLocator;

public class FolioReader {
    public interface OnClosedListener {
        void onFolioReaderClosed();
    }

    public interface OnLocationListener {
        void onLocationChanged(String location, int progress, int pageCount);
    }

    private static FolioReader singleton;
    OnClosedListener onClosedListener;
    OnLocationListener onLocationListener;
    ReadLocator readLocator;

    public static FolioReader get() {
        if (singleton == null) singleton = new FolioReader();
        return singleton;
    }

    public FolioReader setOnClosedListener(OnClosedListener listener) {
        onClosedListener = listener;
        return this;
    }

    /**
     * This stub ignores both arguments and keeps no config, unlike the FolioReader library, which
     * stores the given config and flag for the reader it opens next.
     */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        return this;
    }

    public FolioReader setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
        return this;
    }

    public FolioReader setReadLocator(ReadLocator locator) {
        readLocator = locator;
        return this;
    }

    public FolioReader openEncryptedBook(String path, String key) {
        Context context = ActivityThread.currentApplication();
        context.startActivity(new Intent(context, FolioActivity.class)
                .putExtra(FolioActivity.EXTRA_PATH, path)
                .putExtra(FolioActivity.EXTRA_KEY, key)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return this;
    }
}
