/*
 * Read-only accessors, shared by a protobuf message and its builder, for a repeated list of
 * VoteBucket entries, read whole or by index.
 */
package com.github.elnelin.grpc.types;

public interface VoteBucketListOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<VoteBucket> 
      getBucketsList();
  VoteBucket getBuckets(int index);
  int getBucketsCount();
  java.util.List<? extends VoteBucketOrBuilder> 
      getBucketsOrBuilderList();
  VoteBucketOrBuilder getBucketsOrBuilder(
      int index);
}
