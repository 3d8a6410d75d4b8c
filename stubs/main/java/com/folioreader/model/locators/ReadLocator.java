// Stand-in for the FolioReader fork's reading position: the page of the plain reader, as JSON.
package com.folioreader.model.locators;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadLocator {
    public final int page;

    public ReadLocator(int page) {
        this.page = page;
    }

    public static ReadLocator fromJson(String json) {
        try {
            return json == null ? null : new ReadLocator(new JSONObject(json).getInt("page"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        return "{\"page\":" + page + "}";
    }
}
