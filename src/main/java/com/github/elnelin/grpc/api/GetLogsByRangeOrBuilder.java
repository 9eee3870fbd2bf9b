package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * All three are plain scalars without presence checks; unset reads as zero.
 */
public interface GetLogsByRangeOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The fromBlock.
   */
  long getFromBlock();

  /**
   * @return The toBlock.
   */
  long getToBlock();

  /**
   * @return The paginationSize.
   */
  long getPaginationSize();
}
