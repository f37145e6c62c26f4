/*
 * Carries the details of one server transaction to ServerTransactionListener callbacks: a type
 * code, the operation name, the remote server name, a time in milliseconds, a duration and an
 * optional exception. The constructor is protected, so instances come from this package or from
 * subclasses. The getters only read the fields, and toString lists every field next to the event
 * source.
 */
package com.caltalix.caliber.server;

import java.util.EventObject;

public class ServerTransactionEvent extends EventObject {

  /**
   * Type codes pair a direction (OUT or IN) with request, reply or reply failure; the constructor
   * does not check that transactionType is one of these six values.
   */
  public static final int OUT_REQUEST = 0;
  public static final int IN_REQUEST = 1;
  public static final int OUT_REPLY = 2;
  public static final int IN_REPLY = 3;
  public static final int OUT_REPLY_FAILURE = 4;
  public static final int IN_REPLY_FAILURE = 5;
  String operation, remoteServerName;
  long time;
  int duration, transactionType;
  /**
   * May be null when the transaction did not fail; it is stored and returned as given.
   */
  Exception exception;

  protected ServerTransactionEvent(Object source, int transactionType, String operation, String remoteServerName, long time, int duration,
      Exception exception) {
    super(source);
    this.transactionType = transactionType;
    this.operation = operation;
    this.remoteServerName = remoteServerName;
    this.time = time;
    this.duration = duration;
    this.exception = exception;
  }

  public String getOperation() {
    return operation;
  }

  public String getRemoteServerName() {
    return remoteServerName;
  }

  public long getTimeMillis() {
    return time;
  }

  public int getDuration() {
    return duration;
  }

  public int getTransactionType() {
    return transactionType;
  }

  public Exception getException() {
    return exception;
  }

  public String toString() {
    return (new StringBuilder()).append(getClass().getName()).append("[").append("source=").append(source).append(",operation=")
        .append(operation).append(",remoteServerName=").append(remoteServerName).append(",time=").append(time).append(",duration=")
        .append(duration).append(",transactionType=").append(transactionType).append(",exception=").append(exception).append("]").toString();
  }
}
