/*
 * Reads a list of Receipt entries as a whole, by position, by count, or as ReceiptOrBuilder views.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.MessageOrBuilder;

public interface ReceiptsOrBuilder extends
    MessageOrBuilder {

  java.util.List<com.github.elnelin.grpc.types.Receipt> 
      getReceiptsList();
  /**
   * Valid indexes run from zero to getReceiptsCount() minus one.
   */
  com.github.elnelin.grpc.types.Receipt getReceipts(int index);
  int getReceiptsCount();
  java.util.List<? extends com.github.elnelin.grpc.types.ReceiptOrBuilder> 
      getReceiptsOrBuilderList();
  com.github.elnelin.grpc.types.ReceiptOrBuilder getReceiptsOrBuilder(
      int index);
}
