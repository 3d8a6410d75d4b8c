// Stand-in for the FolioReader fork's reader screen: decrypts the book and shows its text page by page.
package com.folioreader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.folioreader.model.locators.ReadLocator;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FolioActivity extends Activity {
    static final String EXTRA_PATH = "path";
    static final String EXTRA_KEY = "key";

    private String[] pages;
    private int page;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = decrypt(getIntent().getStringExtra(EXTRA_PATH), getIntent().getStringExtra(EXTRA_KEY)).split("\n\n");
        ReadLocator locator = FolioReader.get().readLocator;
        page = locator == null ? 0 : Math.min(locator.page, pages.length - 1);

        text = new TextView(this);
        text.setTag("page");
        Button previous = new Button(this);
        previous.setText("‹");
        previous.setTag("previous");
        previous.setOnClickListener(v -> turnTo(page - 1));
        Button next = new Button(this);
        next.setText("›");
        next.setTag("next");
        next.setOnClickListener(v -> turnTo(page + 1));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(previous);
        layout.addView(next);
        setContentView(layout);
        text.setText(pages[page]);
    }

    private void turnTo(int newPage) {
        if (newPage < 0 || newPage >= pages.length) return;
        page = newPage;
        text.setText(pages[page]);
        FolioReader reader = FolioReader.get();
        if (reader.onLocationListener != null) {
            reader.onLocationListener.onLocationChanged(new ReadLocator(page).toJson(), (page + 1) * 100 / pages.length, pages.length);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FolioReader reader = FolioReader.get();
        if (isFinishing() && reader.onClosedListener != null) reader.onClosedListener.onFolioReaderClosed();
    }

    // AES/CBC with the SHA-256 of the key; the file starts with the 16-byte IV.
    private static String decrypt(String path, String key) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            byte[] secret = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot open the book", e);
        }
    }
}
