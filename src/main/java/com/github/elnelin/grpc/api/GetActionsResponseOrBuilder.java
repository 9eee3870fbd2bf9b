package com.github.elnelin.grpc.api;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

public interface GetActionsResponseOrBuilder extends m1_2 {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  /**
   * Index runs from zero to getActionInfoCount() minus one.
   */
  ActionInfo getActionInfo(int index);

  int getActionInfoCount();

  List<ActionInfo> getActionInfoList();

  ActionInfoOrBuilder getActionInfoOrBuilder(int index);

  /**
   * Wildcard element type: callers can read from this list but cannot add to it.
   */
  List<? extends ActionInfoOrBuilder> getActionInfoOrBuilderList();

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

  /**
   * Total is a separate field from getActionInfoCount(), so it need not equal the number of
   * entries returned here.
   */
  long getTotal();

  @Override
  w2_2 getUnknownFields();

  @Override
  boolean hasField(q_2.g_2 field);

  boolean hasOneof(q_2.k_2 oneof);

  @Override
  boolean isInitialized();
}
