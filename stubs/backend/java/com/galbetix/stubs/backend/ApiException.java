/*
 * Stand-in for the delivery backend (REST API, realtime API and Phoenix socket), which can't be
 * had here: its error answer. The body has the shape the app parses into CTApiError
 * ({error, description, code, details, fields}); details is either a message string or a map of
 * field name -> list of messages, as the app's edit-profile screen reads it.
 */
package com.galbetix.stubs.backend;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class ApiException extends RuntimeException {

    final int status;
    final String error;
    final String code;
    final Object details;

    ApiException(int status, String error, String description, Object details) {
        this(status, error, description, details, null);
    }

    ApiException(int status, String error, String description, Object details, String code) {
        super(description);
        this.status = status;
        this.error = error;
        this.details = details;
        this.code = code;
    }

    static ApiException invalid(String message) {
        return new ApiException(422, "unprocessable_entity", message, message);
    }

    static ApiException fields(Map<String, List<String>> errors) {
        return new ApiException(422, "validation_failed", "Some fields are invalid: " + errors.keySet(), errors);
    }

    JsonObject body() {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("description", getMessage());
        if (code != null) o.addProperty("code", code);
        if (details != null) o.add("details", Backend.GSON.toJsonTree(details));
        return o;
    }
}
