package com.github.elnelin.grpc.api;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

public interface GetActionsByAddressRequestOrBuilder extends m1_2 {

  List findInitializationErrors();

  /**
   * Same field as getAddressBytes, read as String rather than j_2.
   */
  String getAddress();

  j_2 getAddressBytes();

  @Override
  Map getAllFields();

  /**
   * Neither count nor start has a has-method, so a zero here cannot be told apart from a field
   * that was never set.
   */
  long getCount();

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

  long getStart();

  @Override
  w2_2 getUnknownFields();

  @Override
  boolean hasField(q_2.g_2 field);

  boolean hasOneof(q_2.k_2 oneof);

  @Override
  boolean isInitialized();
}
