package com.github.elnelin.grpc.types;

public interface StopSubChainOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The subChainAddress.
   */
  String getSubChainAddress();
  /**
   * @return The bytes for subChainAddress.
   */
  com.google.protobuf.ByteString
      getSubChainAddressBytes();

  /**
   * @return The chainID.
   */
  int getChainID();

  /**
   * @return The stopHeight.
   */
  long getStopHeight();
}
