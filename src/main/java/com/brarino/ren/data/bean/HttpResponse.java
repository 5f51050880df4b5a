/*
 * Generic envelope of a server reply: a status code, a message and a typed payload. Each field
 * accepts one alternate JSON key, so replies that use code, msg or recharge bind to the same
 * fields; toString prints all three.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HttpResponse<T> implements Serializable {

  @SerializedName(value = "status", alternate = "code")
  public int status;

  @SerializedName(value = "message", alternate = "msg")
  public String message;

  @SerializedName(value = "data", alternate = "recharge")
  public T data;

  @Override
  public String toString() {
    return "HttpResponse{" +
        "status=" + status +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }
}
