package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * getTransactionLog never returns null; hasTransactionLog separates unset from a default log.
 */
public interface GetTransactionLogByActionHashResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the transactionLog field is set.
   */
  boolean hasTransactionLog();
  /**
   * @return The transactionLog.
   */
  com.github.elnelin.grpc.types.TransactionLog getTransactionLog();

  com.github.elnelin.grpc.types.TransactionLogOrBuilder getTransactionLogOrBuilder();
}
