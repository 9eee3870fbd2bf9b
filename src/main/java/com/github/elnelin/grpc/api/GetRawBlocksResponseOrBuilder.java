/*
 * Gives read access to a repeated list of block info entries.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.MessageOrBuilder;

public interface GetRawBlocksResponseOrBuilder extends
    MessageOrBuilder {

  java.util.List<BlockInfo> 
      getBlocksList();

  BlockInfo getBlocks(int index);

  int getBlocksCount();

  java.util.List<? extends BlockInfoOrBuilder> 
      getBlocksOrBuilderList();

  /**
   * Valid indexes run from zero to getBlocksCount() minus one.
   */
  BlockInfoOrBuilder getBlocksOrBuilder(
      int index);
}
