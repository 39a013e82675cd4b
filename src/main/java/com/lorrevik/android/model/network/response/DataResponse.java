package com.lorrevik.android.model.network.response;

/**
 * The data part of an API answer that carries only a status: the error code and the message, in
 * the user's language and in English and Japanese.
 */
public class DataResponse {

    private int code;
    private String message;
    private String messageEn;
    private String messageJa;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public String getMessageJa() {
        return messageJa;
    }

    public void setMessageJa(String messageJa) {
        this.messageJa = messageJa;
    }
}
