package com.github.elnelin.grpc.api;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

public interface GetBlockMetasRequestOrBuilder extends m1_2 {

  List findInitializationErrors();

  @Override
  Map getAllFields();

  GetBlockMetaByHashRequest getByHash();

  GetBlockMetaByHashRequestOrBuilder getByHashOrBuilder();

  GetBlockMetasByIndexRequest getByIndex();

  GetBlockMetasByIndexRequestOrBuilder getByIndexOrBuilder();

  @Override
  g1_2 getDefaultInstanceForType();

  @Override
  j1_2 getDefaultInstanceForType_2();

  @Override
  q_2.b_2 getDescriptorForType();

  @Override
  Object getField(q_2.g_2 field);

  String getInitializationErrorString();

  /**
   * Says whether byHash or byIndex is set. Check it, or hasByHash() and hasByIndex(), before
   * relying on either getter.
   */
  GetBlockMetasRequest.LookupCase getLookupCase();

  q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);

  Object getRepeatedField(q_2.g_2 field, int n);

  int getRepeatedFieldCount(q_2.g_2 field);

  @Override
  w2_2 getUnknownFields();

  /**
   * Presence tests exist only for the two lookup members, not for any scalar field.
   */
  boolean hasByHash();

  boolean hasByIndex();

  @Override
  boolean hasField(q_2.g_2 field);

  boolean hasOneof(q_2.k_2 oneof);

  @Override
  boolean isInitialized();
}
