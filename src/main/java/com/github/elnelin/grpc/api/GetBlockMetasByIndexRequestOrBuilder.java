/*
 * Read-only view of a request that selects block metadata by position through a start and a count,
 * shared by the message and its builder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetBlockMetasByIndexRequestOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * Count has no has-method, so an unset count reads as 0.
   */
  long getCount();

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
   * Start likewise reads 0 when unset, the same as an explicit 0.
   */
  long getStart();

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
