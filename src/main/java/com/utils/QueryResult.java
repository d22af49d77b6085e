package com.utils;

// The outcome of one billing call: Play's response code (0 = OK, 7 = item already owned) or the helper's own (< 0).
public class QueryResult {
    private final int response;
    private final String message;

    public QueryResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
