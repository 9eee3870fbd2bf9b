/*
 * Read-only view of a request that selects actions by account address together with a start and
 * count pair, shared by the message and its builder. The address can be read as text or as bytes,
 * while start and count are plain longs.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetActionsByAddressRequestOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  /**
   * Same field as getAddressBytes, read as String rather than ByteString.
   */
  String getAddress();

  ByteString getAddressBytes();

  @Override
  Map getAllFields();

  /**
   * Count has no has-method, so an unset count reads as 0 and cannot be told apart from an
   * explicit 0.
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
   * Like count, start has no presence flag and reads 0 when unset.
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
