package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of an access tuple: one address plus an ordered list of storage keys.
 */
public abstract interface AccessTupleOrBuilder
  extends m1_2
{
  public abstract String getAddress();
  
  /**
   * Same field as getAddress, returned as the other type; it must stay consistent with the string
   * form.
   */
  public abstract j_2 getAddressBytes();
  
  public abstract List<String> getStorageKeysList();
  
  public abstract int getStorageKeysCount();
  
  /**
   * The index must lie in 0 to getStorageKeysCount() minus 1; an empty list allows no index at
   * all.
   */
  public abstract String getStorageKeys(int index);
  
  /**
   * Same element as getStorageKeys(index), with the same index range.
   */
  public abstract j_2 getStorageKeysBytes(int index);
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract q_2.b_2 getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(q_2.k_2 oneof);
  
  public abstract q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);
  
  public abstract boolean hasField(q_2.g_2 field);
  
  public abstract Object getField(q_2.g_2 field);
  
  public abstract int getRepeatedFieldCount(q_2.g_2 field);
  
  public abstract Object getRepeatedField(q_2.g_2 field, int index);
  
  public abstract w2_2 getUnknownFields();
  
  public abstract g1_2 getDefaultInstanceForType();
  
  public abstract j1_2 getDefaultInstanceForType_2();
}
