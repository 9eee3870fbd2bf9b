package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * No presence checks here: a zero count or false flag matches unset.
 */
public interface GetRawBlocksRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The startHeight.
   */
  long getStartHeight();

  /**
   * @return The count.
   */
  long getCount();

  /**
   * @return The withReceipts.
   */
  boolean getWithReceipts();

  /**
   * @return The withTransactionLogs.
   */
  boolean getWithTransactionLogs();
}
