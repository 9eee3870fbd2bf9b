/*
 * Read-only accessors, shared by a protobuf message and its builder, for a repeated list of
 * TransactionLog entries, read whole or by index.
 */
package com.github.elnelin.grpc.types;

public interface TransactionLogsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<TransactionLog> 
      getLogsList();
  TransactionLog getLogs(int index);
  int getLogsCount();
  java.util.List<? extends TransactionLogOrBuilder>
      getLogsOrBuilderList();
  TransactionLogOrBuilder getLogsOrBuilder(
      int index);
}
