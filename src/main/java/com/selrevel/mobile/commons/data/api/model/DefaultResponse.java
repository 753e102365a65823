package com.selrevel.mobile.commons.data.api.model;

/**
 * The server's error or info message, shown in a dialog.
 */
public class DefaultResponse {

    private String title;

    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
