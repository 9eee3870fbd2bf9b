/*
 * Exposes the block height a request carries, readable from message or builder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface GetEvmTransfersByBlockHeightRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The blockHeight.
   */
  long getBlockHeight();
}
