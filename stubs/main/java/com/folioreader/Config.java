// Stand-in for the FolioReader fork's reader settings.
package com.folioreader;

public class Config {
    /**
     * FolioReader's own Config also has ONLY_VERTICAL and ONLY_HORIZONTAL and starts with
     * ONLY_VERTICAL, while this stub's field stays null until set.
     */
    public enum AllowedDirection { VERTICAL_AND_HORIZONTAL }

    private AllowedDirection allowedDirection;

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    public void setAllowedDirection(AllowedDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
    }
}
