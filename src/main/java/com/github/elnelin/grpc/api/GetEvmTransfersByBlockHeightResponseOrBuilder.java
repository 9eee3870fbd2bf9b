package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * getBlockEvmTransfers returns a default instance when unset; use hasBlockEvmTransfers to
 * distinguish.
 */
public interface GetEvmTransfersByBlockHeightResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the blockEvmTransfers field is set.
   */
  boolean hasBlockEvmTransfers();
  /**
   * @return The blockEvmTransfers.
   */
  com.github.elnelin.grpc.types.BlockEvmTransfer getBlockEvmTransfers();

  com.github.elnelin.grpc.types.BlockEvmTransferOrBuilder getBlockEvmTransfersOrBuilder();
}
