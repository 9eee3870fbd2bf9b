/*
 * Read-only view of a response that carries a list of BlockMeta entries plus a total, shared by
 * the message and its builder.
 */
package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.BlockMeta;
import com.github.elnelin.grpc.types.BlockMetaOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetBlockMetasResponseOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * The index must lie between 0 and getBlkMetasCount() - 1; for a count of 2, only 0 and 1 are
   * valid.
   */
  BlockMeta getBlkMetas(int index);

  int getBlkMetasCount();

  List<BlockMeta> getBlkMetasList();

  /**
   * Returns the same entry as getBlkMetas(index), typed so it can be read from a message or a
   * builder.
   */
  BlockMetaOrBuilder getBlkMetasOrBuilder(int index);

  List<? extends BlockMetaOrBuilder> getBlkMetasOrBuilderList();

  @Override
  Message getDefaultInstanceForType();

  // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int n);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Total is a separate long field, so it is not derived from getBlkMetasCount().
   */
  long getTotal();

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
