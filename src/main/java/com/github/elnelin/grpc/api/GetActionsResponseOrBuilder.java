/*
 * Read-only view of a response that carries a list of ActionInfo entries plus a total, shared by
 * the message and its builder.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetActionsResponseOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * The index must lie between 0 and getActionInfoCount() - 1.
   */
  ActionInfo getActionInfo(int index);

  int getActionInfoCount();

  List<ActionInfo> getActionInfoList();

  /**
   * Returns the same entry as getActionInfo(index), typed for reading from either a message or a
   * builder.
   */
  ActionInfoOrBuilder getActionInfoOrBuilder(int index);

  List<? extends ActionInfoOrBuilder> getActionInfoOrBuilderList();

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
   * Total is its own long field, kept apart from getActionInfoCount(), so nothing here ties it to
   * the number of entries in this response.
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
