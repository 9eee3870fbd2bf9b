/*
 * Read-only view of a block-metadata request whose lookup is either by hash or by index.
 * getLookupCase() tells which of the two is set, and each alternative has a has-method, a getter
 * and an OrBuilder getter.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetBlockMetasRequestOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * If byHash is not the alternative that is set, this returns a default instance rather than
   * null, so check hasByHash() first.
   */
  GetBlockMetaByHashRequest getByHash();

  GetBlockMetaByHashRequestOrBuilder getByHashOrBuilder();

  GetBlockMetasByIndexRequest getByIndex();

  GetBlockMetasByIndexRequestOrBuilder getByIndexOrBuilder();

  @Override
  Message getDefaultInstanceForType();

  // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  /**
   * Both alternatives share one oneof, so setting one clears the other and at most one of
   * hasByHash() and hasByIndex() is true.
   */
  GetBlockMetasRequest.LookupCase getLookupCase();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int n);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Returns true only when byHash is the alternative that is set.
   */
  boolean hasByHash();

  boolean hasByIndex();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
