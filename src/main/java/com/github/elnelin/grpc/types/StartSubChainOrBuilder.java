package com.github.elnelin.grpc.types;

public interface StartSubChainOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The chainID.
   */
  int getChainID();

  /**
   * @return The securityDeposit.
   */
  String getSecurityDeposit();
  /**
   * @return The bytes for securityDeposit.
   */
  com.google.protobuf.ByteString
      getSecurityDepositBytes();

  /**
   * @return The operationDeposit.
   */
  String getOperationDeposit();
  /**
   * @return The bytes for operationDeposit.
   */
  com.google.protobuf.ByteString
      getOperationDepositBytes();

  /**
   * @return The startHeight.
   */
  long getStartHeight();

  /**
   * @return The parentHeightOffset.
   */
  long getParentHeightOffset();
}
