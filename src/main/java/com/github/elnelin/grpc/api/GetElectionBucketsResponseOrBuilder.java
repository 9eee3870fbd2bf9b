/*
 * Read-only view of a response that carries a repeated list of ElectionBucket entries, shared by
 * the message and its builder. Callers read entries by index within getBucketsCount() or take the
 * whole list.
 */
package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.ElectionBucket;
import com.github.elnelin.grpc.types.ElectionBucketOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetElectionBucketsResponseOrBuilder extends MessageOrBuilder {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * The index must lie between 0 and getBucketsCount() - 1; for a count of 4, that means 0 through
   * 3.
   */
  ElectionBucket getBuckets(int index);

  int getBucketsCount();

  List<ElectionBucket> getBucketsList();

  /**
   * Returns the same entry as getBuckets(index), typed so it can be read from either a message or
   * a builder.
   */
  ElectionBucketOrBuilder getBucketsOrBuilder(int index);

  List<? extends ElectionBucketOrBuilder> getBucketsOrBuilderList();

  @Override
  Message getDefaultInstanceForType();

  // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * Reflective counterpart of getBuckets(index): for the buckets field descriptor it returns the
   * entry at n.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int n);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
