/*
 * Read-only accessors shared by a protobuf message and its builder, exposing an action hash, a
 * stored transaction number and a repeated list of Transaction entries.
 */
package com.github.elnelin.grpc.types;

public interface TransactionLogOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   hash of the execution
   </pre>
   *
   * @return The actionHash.
   */
  com.google.protobuf.ByteString getActionHash();

  /**
   * @return The numTransactions.
   */
  long getNumTransactions();

  java.util.List<TransactionLog.Transaction> 
      getTransactionsList();
  TransactionLog.Transaction getTransactions(int index);
  /**
   * Gives the size of the repeated list; nothing in this interface ties it to getNumTransactions.
   */
  int getTransactionsCount();
  java.util.List<? extends TransactionLog.TransactionOrBuilder> 
      getTransactionsOrBuilderList();
  TransactionLog.TransactionOrBuilder getTransactionsOrBuilder(
      int index);
}
