/*
 * Callback through which ServerTransactionEvent instances are delivered to interested code.
 */
package com.caltalix.caliber.server;

import java.util.EventListener;

public interface ServerTransactionListener extends EventListener {
  
  public void onServerTransaction(ServerTransactionEvent evt);
  
}
