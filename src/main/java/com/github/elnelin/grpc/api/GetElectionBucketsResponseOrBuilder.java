package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.ElectionBucket;
import com.github.elnelin.grpc.types.ElectionBucketOrBuilder;
import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Carries only the buckets list, with no total field as in the other list responses.
 */
public interface GetElectionBucketsResponseOrBuilder extends m1_2 {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * Index runs from zero to getBucketsCount() minus one; the list, count and indexed getters read
   * one repeated field.
   */
  ElectionBucket getBuckets(int index);

  int getBucketsCount();

  List<ElectionBucket> getBucketsList();

  ElectionBucketOrBuilder getBucketsOrBuilder(int index);

  /**
   * Wildcard element type: callers may read this list but cannot add to it.
   */
  List<? extends ElectionBucketOrBuilder> getBucketsOrBuilderList();

  @Override
  g1_2 getDefaultInstanceForType();

  @Override
  j1_2 getDefaultInstanceForType_2();

  @Override
  q_2.b_2 getDescriptorForType();

  @Override
  Object getField(q_2.g_2 field);

  String getInitializationErrorString();

  q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);

  Object getRepeatedField(q_2.g_2 field, int n);

  int getRepeatedFieldCount(q_2.g_2 field);

  @Override
  w2_2 getUnknownFields();

  @Override
  boolean hasField(q_2.g_2 field);

  boolean hasOneof(q_2.k_2 oneof);

  @Override
  boolean isInitialized();
}
