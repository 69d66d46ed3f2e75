/*
 * Shared contract for server replies: result code, message texts and success flag.
 */
package com.brinelio.burulas.data.network.model;

public interface BaseModel {
    String getMessageCode();
    String getMessage();
    String getUserMessage();
    boolean getSuccess();
}
