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
 * Read-only view of a block identifier: a hash plus a height.
 */
public abstract interface BlockIdentifierOrBuilder
  extends m1_2
{
  /**
   * The hash is exposed as a String; getHashBytes returns the same field in its other form.
   */
  public abstract String getHash();
  
  public abstract j_2 getHashBytes();
  
  /**
   * Nothing here checks that the height matches the hash.
   */
  public abstract long getHeight();
  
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
